package unnamed;

/**
 * BaseAuthTask under the names ActionCodeRequest uses: its completion is callback, and its callbacks
 * are session.
 */
public abstract class BaseApiRequest extends BaseAuthTask {
    public final OperationCallback session = callbacks;
    public AuthSupport callback;

    public BaseApiRequest(int apiCode) {
        super(apiCode);
    }

    public abstract void performRequest();

    @Override
    public final void finishTask() {
        performRequest();
    }

    @Override
    public final AuthSupport bridge() {
        return callback;
    }

    public final void deliverResult(Object result) {
        setResult(result);
    }
}
