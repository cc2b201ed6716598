package unnamed;

/** Holds the IndexedSink that DispatchTask kind 3 forwards to. */
public final class ForwardingTarget {
    public final Object sink;

    public ForwardingTarget(Object sink) {
        this.sink = sink;
    }
}
