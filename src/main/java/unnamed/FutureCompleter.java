package unnamed;

/** Completes its future; cancellationFuture finishes when that future is cancelled. */
public final class FutureCompleter extends FutureHolder {
    public final CancellableFuture cancellationFuture = new CancellableFuture();

    public FutureCompleter() {
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancellationFuture.complete(null);
            }
        }, InlineExecutor.INSTANCE);
    }
}
