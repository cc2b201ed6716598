package unnamed;

/** An event handed to one listener. */
public interface ListenerEvent {
    void invoke(Object listener);
}
