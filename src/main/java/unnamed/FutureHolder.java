package unnamed;

/** Holds a future to be completed. */
public class FutureHolder {
    public final CancellableFuture future = new CancellableFuture();
}
