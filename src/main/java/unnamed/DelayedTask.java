package unnamed;

/** A task posted on a handler, and whether it is still pending. */
public final class DelayedTask {
    public final Object pending;
    public final Object handler;
    public final Object task;

    public DelayedTask(Object pending, Object handler, Object task) {
        this.pending = pending;
        this.handler = handler;
        this.task = task;
    }
}
