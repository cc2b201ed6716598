package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Given fresh tokens, changes the account of their access token (POST /setAccountInfo); the reply
 * goes to target. kind picks the change: 0 unlinks the provider in value, 1 sets the email, other
 * kinds the password.
 */
public class FreshTokenAction extends ResponseRelay {
    public final String value;

    public FreshTokenAction(AuthApi api, String value, ReplyHandler target, int kind) {
        super(api, target, kind);
        this.value = value;
    }

    @Override
    public void onReply(Object reply) {
        if (reply instanceof Status) {
            target.onReply(reply);
            return;
        }
        SetAccountInfoRequest request = new SetAccountInfoRequest();
        request.idToken = ((TokenResponse) reply).accessToken;
        switch (kind) {
            case 0:
                request.deleteProvider = value;
                break;
            case 1:
                request.email = value;
                break;
            default:
                request.password = value;
                break;
        }
        ((AuthApi) owner).backend.post("/setAccountInfo", request, target, new SetAccountInfoResponse());
    }
}
