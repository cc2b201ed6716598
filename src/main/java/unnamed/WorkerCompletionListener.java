package unnamed;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs when the worker's coroutine or its result is done. The first run that finds a cancelled
 * future or the worker's result decides, once: a cancelled future cancels the work, otherwise the
 * work takes the worker's result.
 */
public final class WorkerCompletionListener implements Runnable {
    public final FutureHolder coroutine;
    public final BackgroundWorker worker;
    public final AtomicBoolean done;
    public final FutureCompleter work;

    public WorkerCompletionListener(FutureHolder coroutine, BackgroundWorker worker, AtomicBoolean done, FutureCompleter work, int kind) {
        this.coroutine = coroutine;
        this.worker = worker;
        this.done = done;
        this.work = work;
    }

    @Override
    public void run() {
        boolean cancelled = coroutine.future.isCancelled() || worker.m.future.isCancelled();
        if ((cancelled || worker.m.future.isDone()) && done.compareAndSet(false, true)) {
            if (cancelled) {
                work.future.cancel(false);
            } else {
                work.future.complete(worker.m.future.getNow(null));
            }
        }
    }
}
