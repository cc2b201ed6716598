// Stand-in for com.google.firebase.FirebaseCommonRegistrar (Firebase, not served): only the helper
// that makes a value safe for the user-agent string.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** The value with spaces and slashes made underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
