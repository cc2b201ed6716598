package unnamed;

import java.util.logging.Logger;

/** CallbackWrapper under the name ActionCodeRequest uses. */
public final class ResponseCallback extends CallbackWrapper {
    public ResponseCallback(ReplyHandler callbacks, Logger log) {
        super(callbacks, log);
    }
}
