package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The body of POST /verifyCustomToken: a custom token, in a tenant if given. */
public final class CustomTokenRequest implements JsonSerializable {
    public final String token;
    public final String tenantId;

    public CustomTokenRequest(int kind, String token, String tenantId) {
        this.token = token;
        this.tenantId = tenantId;
    }

    @Override
    public String toJsonString() throws JSONException {
        return new JSONObject().put("token", token).put("tenantId", tenantId).put("returnSecureToken", true).toString();
    }
}
