package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The body of POST /accounts:revokeToken: the token to revoke, by the user of idToken. */
public final class RevokeTokenRequest implements JsonSerializable {
    public final String tenantId;
    public final String token;
    public final String idToken;

    public RevokeTokenRequest(String tenantId, String token, String idToken) {
        this.tenantId = tenantId;
        this.token = token;
        this.idToken = idToken;
    }

    @Override
    public String toJsonString() throws JSONException {
        return new JSONObject().put("token", token).put("idToken", idToken).put("tenantId", tenantId).toString();
    }
}
