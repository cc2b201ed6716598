package unnamed;

import java.io.IOException;

/** Proto bytes that do not parse. */
public final class InvalidProtoException extends IOException {
    public InvalidProtoException(Throwable cause) {
        super(cause);
    }
}
