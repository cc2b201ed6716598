package unnamed;

import android.app.Instrumentation;
import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Activity results by request code and key: callbacks, launched keys and results still waiting. */
public final class ResultRegistry {
    public final Map<Integer, String> keysByRequestCode = new HashMap<>();
    public final Map<String, CallbackEntry> callbacksByKey = new HashMap<>();
    public final Map<String, Object> parsedResults = new HashMap<>();
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final Set<String> launchedKeys = new HashSet<>();

    /** Delivers a result code and intent the way DispatchTask kind 1 delivers a value. */
    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        new DispatchTask(this, requestCode, 1, new ResultEnvelope(new Instrumentation.ActivityResult(resultCode, data))).run();
    }
}
