package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The body of POST /token: a refresh token to trade for a new access token. */
public final class RefreshTokenRequest implements JsonSerializable {
    public final String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toJsonString() throws JSONException {
        return new JSONObject().put("grantType", "refresh_token").put("refreshToken", refreshToken).toString();
    }
}
