package unnamed;

import com.google.android.gms.common.api.Status;

/** Given the tokens of a sign-in, looks up their account through the owner backend; target gets both. */
public class SignInResponseCallback extends ResponseRelay {
    public SignInResponseCallback(AuthBackend backend, ReplyHandler target, int kind) {
        super(backend, target, kind);
    }

    @Override
    public void onReply(Object reply) {
        if (reply instanceof Status) {
            target.onReply(reply);
            return;
        }
        ((AuthBackend) owner).lookup((SetAccountInfoResponse) reply, target);
    }
}
