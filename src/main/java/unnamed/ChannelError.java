package unnamed;

/** A Flutter channel error: the ErrorWithDetails under the name the channel code uses. */
public final class ChannelError extends ErrorWithDetails {
    public ChannelError(String code, String message, String details) {
        super(code, message, details);
    }
}
