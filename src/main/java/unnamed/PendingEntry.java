package unnamed;

/** A format waiting to be reported, with its selection reason and session. */
public record PendingEntry(StreamFormat format, int selectionReason, String sessionId) {
}
