package unnamed;

/** Takes a value for one index. */
public interface IndexedSink {
    void deliver(int index, Object data);
}
