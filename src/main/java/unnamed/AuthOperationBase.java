/*
 * Adapts BaseAuthTask's abstract steps to the names its subclasses implement. Each final override
 * forwards to one of them, so a subclass supplies only getOperationName, performOperation and
 * runOperation. It also sets the completionCallback field, because results complete through that
 * field.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * BaseAuthTask under the names AuthOperationTask uses: its completion is completionCallback, its
 * callbacks are callback, and execute is runOperation.
 */
public abstract class AuthOperationBase extends BaseAuthTask {
    /**
     * Superclass fields are initialized before this one, so this holds the same OperationCallback
     * that the base task built.
     */
    public final OperationCallback callback = callbacks;
    /**
     * setResult and deliverFailure complete through this field rather than the base
     * completionBridge, so it must be set before either of them runs.
     */
    public AuthSupport completionCallback;

    public AuthOperationBase(int apiCode) {
        super(apiCode);
    }

    public abstract String getOperationName();

    public abstract void performOperation();

    public abstract void runOperation(TaskCompletionSource source, AuthApiClient client);

    @Override
    public final String getMethodName() {
        return getOperationName();
    }

    @Override
    public final void finishTask() {
        performOperation();
    }

    @Override
    public final void execute(TaskCompletionSource source, AuthApiClient client) {
        runOperation(source, client);
    }

    @Override
    public final AuthSupport bridge() {
        return completionCallback;
    }
}
