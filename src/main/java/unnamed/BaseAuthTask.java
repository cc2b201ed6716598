package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A sign-in request run as a task. execute installs the completion and sends the request; the
 * backend's reply reaches callbacks, which fills the reply's field here and calls finishTask, and
 * setResult or deliverFailure then completes the task. The code passed by subclasses numbers the
 * call and is not used here.
 */
public abstract class BaseAuthTask {
    public final OperationCallback callbacks = new OperationCallback(this);
    public AuthSupport completionBridge;
    // Set by the caller: the app, the current user and the TokenListener told of new tokens.
    public Object app;
    public AuthUser user;
    public TokenListener listener;
    // Filled from the backend's replies.
    public ResetPasswordResponse response;
    public CreateAuthUriResponse authUriResult;
    public TokenResponse tokenResponse;
    public SetAccountInfoResponse accountInfo;
    /** The reCAPTCHA site key. */
    public String recaptchaParam;
    public RecaptchaConfigResponse recaptchaConfig;
    public SendVerificationCodeResponse enrollmentResponse;

    public BaseAuthTask(int apiCode) {
    }

    public abstract String getMethodName();

    public abstract void finishTask();

    public abstract void execute(TaskCompletionSource source, AuthApiClient client);

    /** The completion that execute installed. */
    public AuthSupport bridge() {
        return completionBridge;
    }

    public final void setResult(Object result) {
        bridge().complete(result, null);
    }

    public final void deliverFailure(Status status) {
        bridge().complete(null, status);
    }
}
