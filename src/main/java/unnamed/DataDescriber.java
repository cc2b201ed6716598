package unnamed;

import android.util.Log;

import java.util.Map;

public final class DataDescriber {
    private DataDescriber() {
    }

    /** Logs the input data of a background task that could not be dispatched. */
    public static void describe(Map data) {
        Log.w("BackgroundWorker", "Dispatch failed, input data: " + data);
    }
}
