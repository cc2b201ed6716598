package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A user's tokens: the access (id) token, its lifetime in seconds from issuedAt, and the refresh token. */
public class TokenResponse {
    public String accessToken;
    public String refreshToken;
    public long expiresIn;
    public long issuedAt = System.currentTimeMillis();

    public String getIdToken() {
        return accessToken;
    }

    /** The whole record as a JSON string, as AuthApi.runWithFreshToken reads it. */
    public String getToken() {
        try {
            return new JSONObject().put("accessToken", accessToken).put("refreshToken", refreshToken)
                    .put("expiresIn", expiresIn).put("issuedAt", issuedAt).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
