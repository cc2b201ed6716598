package unnamed;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import kotlin.Result;
import kotlin.Unit;

/** Completes a worker with the Flutter side's answer to its dispatch, or null for a failure. */
public final class KindedCallback implements BooleanResultCallback {
    public final BackgroundWorker worker;
    public final int argument;

    public KindedCallback(BackgroundWorker worker, int argument, int kind) {
        this.worker = worker;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object result) {
        Object value = ((Result) result).unbox_impl();
        BackgroundWorker.e(worker, Result.isFailure_impl(value) ? null : value, argument, 2);
        return Unit.INSTANCE;
    }
}
