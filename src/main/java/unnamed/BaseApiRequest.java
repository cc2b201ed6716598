package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * BaseAuthTask under the names ActionCodeRequest uses: its completion is callback, its callbacks are
 * session, and execute takes an AuthBackendClient.
 */
public abstract class BaseApiRequest extends BaseAuthTask {
    public final OperationCallback session = callbacks;
    public TaggedRecord callback;

    public BaseApiRequest(int apiCode) {
        super(apiCode);
    }

    public abstract void performRequest();

    public abstract void execute(TaskCompletionSource source, AuthBackendClient client);

    @Override
    public final void finishTask() {
        performRequest();
    }

    @Override
    public final void execute(TaskCompletionSource source, AuthApiClient client) {
        execute(source, (AuthBackendClient) client);
    }

    @Override
    public final TaggedRecord bridge() {
        return callback;
    }

    public final void deliverResult(Object result) {
        setResult(result);
    }
}
