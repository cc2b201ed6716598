package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A sign-in task's completion, and the user factory of the sign-in tasks. */
public class AuthSupport {
    public final TaskCompletionSource source;

    /** Built as (10, task, source), it completes the task's TaskCompletionSource. */
    public AuthSupport(int kind, Object task, TaskCompletionSource source) {
        this.source = source;
    }

    /** Sets the result, or fails with the status when there is one. */
    public void complete(Object result, Status failure) {
        if (failure == null) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(failure));
        }
    }

    /** The user of an account as the service reported it, holding the account's tokens. */
    public static AuthUser createUser(Object app, SetAccountInfoResponse account) {
        AuthUser user = new AuthUser(account.localId, account.email);
        user.app = app;
        user.displayName = account.displayName;
        user.providers = account.providers;
        user.info = account;
        user.session = account;
        return user;
    }
}
