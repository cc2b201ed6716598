package unnamed;

/** A listener in a listener set, with the flags of the events it got since its last batch. */
public final class ListenerEntry {
    public final Object listener;
    public final EventCallback flags = new EventCallback();
    public boolean needsIterationFinished;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
