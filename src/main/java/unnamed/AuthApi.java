package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The sign-in API over a backend: runs calls with a fresh access token. */
public final class AuthApi {
    public final AuthBackend backend;

    public AuthApi(AuthBackend backend) {
        this.backend = backend;
    }

    /**
     * Hands action the tokens of token (a TokenResponse as getToken gives it) while its access token
     * is valid; an expired one is refreshed first (POST /token), and the refreshed tokens go instead.
     */
    public void runWithFreshToken(String token, ReplyHandler action) {
        TokenResponse current = new TokenResponse();
        try {
            HttpRequests.fill(current, new JSONObject(token));
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        if (System.currentTimeMillis() < current.issuedAt + current.expiresIn * 1000) {
            action.onReply(current);
            return;
        }
        Endpoint endpoint = backend.tokenEndpoint;
        HttpRequests.postJson(endpoint.buildUrl("/token", backend.tokenApiKey), new RefreshTokenRequest(current.refreshToken),
                action, new TokenResponse(), endpoint.transport);
    }
}
