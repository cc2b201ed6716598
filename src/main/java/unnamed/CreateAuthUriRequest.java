package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The body of POST /createAuthUri: the email whose sign-in methods are asked for. */
public final class CreateAuthUriRequest implements JsonSerializable {
    public final String email;
    public final String tenantId;

    public CreateAuthUriRequest(int kind, String email, String tenantId) {
        this.email = email;
        this.tenantId = tenantId;
    }

    @Override
    public String toJsonString() throws JSONException {
        return new JSONObject().put("identifier", email).put("tenantId", tenantId).toString();
    }
}
