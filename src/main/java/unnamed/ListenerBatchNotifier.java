package unnamed;

/** Hands a listener the flags of the events it got since its last batch. */
public interface ListenerBatchNotifier {
    void attachListener(Object listener, EventCallback flags);
}
