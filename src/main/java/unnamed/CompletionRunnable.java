/*
 * Runs a work block and settles a completer's future with the block's value or its error. If the
 * shared abort flag is already set, the block is skipped entirely.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Runs a work block into a completer, unless the work was aborted first. */
public final class CompletionRunnable implements Runnable {
    public final AtomicBoolean aborted;
    public final FutureCompleter work;
    public final WorkBlock block;

    public CompletionRunnable(AtomicBoolean aborted, FutureCompleter work, WorkBlock block, int kind) {
        this.aborted = aborted;
        this.work = work;
        this.block = block;
    }

    @Override
    public void run() {
        // When this returns early, this runnable leaves the future unsettled. An abort set after
        // this check does not stop the block.
        if (aborted.get()) {
            return;
        }
        try {
            work.future.complete(block.invoke());
        } catch (Throwable error) {
            // Catching Throwable sends errors, as well as exceptions, to the future instead of the
            // running thread.
            work.future.completeExceptionally(error);
        }
    }
}
