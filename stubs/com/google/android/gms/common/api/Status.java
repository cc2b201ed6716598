// Stand-in for com.google.android.gms.common.api.Status (Play services, not served): a status code
// with its message.
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;
    private final String statusMessage;

    /** The last two arguments, a resolution and a connection result, are not kept. */
    public Status(int statusCode, String statusMessage, Object resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
