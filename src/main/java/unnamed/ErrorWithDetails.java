package unnamed;

/** A Flutter error: code, message and details, reported by those three fields. */
public class ErrorWithDetails extends RuntimeException {
    public final String first;
    public final String second;
    public final Object third;

    public ErrorWithDetails(String code, String message, Object details) {
        super(message);
        this.first = code;
        this.second = message;
        this.third = details;
    }
}
