package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The body of POST /signupNewUser: an anonymous account, in the tenant when one is given. */
public final class SignUpRequest implements JsonSerializable {
    public final String tenantId;

    public SignUpRequest(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public String toJsonString() throws JSONException {
        return new JSONObject().put("returnSecureToken", true).put("tenantId", tenantId).toString();
    }
}
