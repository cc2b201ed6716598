package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** TaggedRecord's task completion, and the user factory of the sign-in tasks. */
public class AuthSupport extends TaggedRecord {
    public AuthSupport(int kind, Object task, TaskCompletionSource source) {
        super(kind, task, source);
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
