package unnamed;

public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** A failed task's exception as a Flutter error with code "unknown" and its message. */
    public static ErrorWithDetails convertException(Exception exception) {
        return new ErrorWithDetails("unknown", exception == null ? "An unknown error occurred." : exception.getMessage(), null);
    }
}
