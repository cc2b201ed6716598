package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A task's callbacks: a backend reply is stored in the task's field for its kind and the task is
 * finished; a Status fails the task.
 */
public final class OperationCallback implements ReplyHandler {
    public final BaseAuthTask task;

    public OperationCallback(BaseAuthTask task) {
        this.task = task;
    }

    @Override
    public void onReply(Object reply) {
        if (reply instanceof Status) {
            task.deliverFailure((Status) reply);
            return;
        }
        // A phone code's session info completes the task itself (its finishTask sets nothing).
        if (reply instanceof String) {
            task.setResult(reply);
            return;
        }
        if (reply instanceof ResetPasswordResponse) {
            task.response = (ResetPasswordResponse) reply;
        }
        if (reply instanceof CreateAuthUriResponse) {
            task.authUriResult = (CreateAuthUriResponse) reply;
        }
        if (reply instanceof TokenResponse) {
            task.tokenResponse = (TokenResponse) reply;
        }
        if (reply instanceof SetAccountInfoResponse) {
            task.accountInfo = (SetAccountInfoResponse) reply;
        }
        if (reply instanceof RecaptchaParamResponse) {
            task.recaptchaParam = ((RecaptchaParamResponse) reply).recaptchaSiteKey;
        }
        if (reply instanceof RecaptchaConfigResponse) {
            task.recaptchaConfig = (RecaptchaConfigResponse) reply;
        }
        if (reply instanceof SendVerificationCodeResponse) {
            task.enrollmentResponse = (SendVerificationCodeResponse) reply;
        }
        task.finishTask();
    }
}
