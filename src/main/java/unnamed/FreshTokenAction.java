package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Given fresh tokens, changes the account of their access token (POST /setAccountInfo); the reply
 * goes to target. kind picks the change to value: 0 unlinks that provider, 1 sets the email, 2 the
 * password, other kinds the display name.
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
            case 2:
                request.password = value;
                break;
            default:
                request.displayName = value;
                break;
        }
        ((AuthApi) owner).backend.post("/setAccountInfo", request, target, new SetAccountInfoResponse());
    }
}
