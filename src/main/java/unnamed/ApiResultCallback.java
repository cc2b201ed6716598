package unnamed;

import java.util.logging.Logger;

/** CallbackWrapper under the name AuthOperationTask uses. */
public final class ApiResultCallback extends CallbackWrapper {
    public ApiResultCallback(ReplyHandler callbacks, Logger log) {
        super(callbacks, log);
    }
}
