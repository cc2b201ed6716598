package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone numbers with a code request under way: the callers waiting on each, and the session
 * info (or failure) once it came back. A session ends when its timeout has passed.
 */
public final class VerificationTracker {
    public final Map<String, List<ReplyHandler>> sessions = new HashMap<>();
    private final Map<String, Object> replies = new HashMap<>();
    /** The app's signature hash, set by the app. */
    public String appSignature;

    public String getAppSignature() {
        return appSignature;
    }

    public void register(String phoneNumber, ReplyHandler caller, long timeoutMillis, boolean autoRetrieve) {
        List<ReplyHandler> callers = new ArrayList<>(List.of(caller));
        sessions.put(phoneNumber, callers);
        if (timeoutMillis > 0) {
            // A forced resend may have replaced this session by then: that one stays.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (sessions.get(phoneNumber) == callers) {
                    clear(phoneNumber);
                }
            }, timeoutMillis);
        }
    }

    /** Joins a pending request: the caller gets its reply, at once when it has come. */
    public void attach(ReplyHandler caller, String phoneNumber) {
        Object reply = replies.get(phoneNumber);
        if (reply != null) {
            caller.onReply(reply);
        } else {
            sessions.get(phoneNumber).add(caller);
        }
    }

    public void clear(String phoneNumber) {
        sessions.remove(phoneNumber);
        replies.remove(phoneNumber);
    }

    /** Hands the number's reply to its callers; a failure ends the session. */
    public void deliver(String phoneNumber, Object reply) {
        replies.put(phoneNumber, reply);
        for (ReplyHandler caller : sessions.get(phoneNumber)) {
            caller.onReply(reply);
        }
        if (reply instanceof Status) {
            clear(phoneNumber);
        }
    }
}
