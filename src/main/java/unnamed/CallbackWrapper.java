/*
 * Sits between the backend and a task's callbacks and passes every reply through. When the reply
 * is a failure Status, it logs a warning first.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.logging.Logger;

/** Hands each reply on to a task's callbacks, logging the failures. */
public class CallbackWrapper implements ReplyHandler {
    public final ReplyHandler callbacks;
    public final Logger log;

    public CallbackWrapper(ReplyHandler callbacks, Logger log) {
        this.callbacks = callbacks;
        this.log = log;
    }

    @Override
    public void onReply(Object reply) {
        // Replies of any other type pass on without being logged.
        if (reply instanceof Status) {
            log.warning("sign-in call failed: " + ((Status) reply).getStatusMessage());
        }
        callbacks.onReply(reply);
    }
}
