package unnamed;

/** The source of a batch of events, with the event times it keeps. */
public final class EventSource {
    public final Object handle;

    public EventSource(Object handle) {
        this.handle = handle;
    }
}
