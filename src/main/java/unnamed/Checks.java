/*
 * Argument guards that return their input when it passes and throw otherwise, so callers can check
 * and assign in one expression.
 */
package unnamed;

import android.text.TextUtils;

/** Argument checks. */
public class Checks {
    public static String checkNotEmpty(String value) {
        // Both null and empty strings fail here, with a fixed message.
        return checkNotEmptyWithMessage(value, "Given String is empty or null");
    }

    public static String checkNotEmptyWithMessage(String value, String message) {
        // TextUtils.isEmpty treats null and zero-length strings alike, so a string of spaces
        // passes.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        // Null throws NullPointerException; any other value comes back as given.
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** checkNotEmptyWithMessage under the name AuthOperationTask uses. */
    public static String checkNotEmpty(String value, String message) {
        return checkNotEmptyWithMessage(value, message);
    }

    public static boolean isNullOrEmpty(String value) {
        // Applies the same test as the empty checks, but returns the answer instead of throwing.
        return TextUtils.isEmpty(value);
    }
}
