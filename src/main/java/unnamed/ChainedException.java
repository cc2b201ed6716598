/*
 * Runtime exception that pairs an ErrorCode with a wrapped cause, which getCause returns from its
 * own field.
 */
package unnamed;

public final class ChainedException extends RuntimeException {
    public final ErrorCode errorCode;
    public final Throwable cause;

    public ChainedException(ErrorCode errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
