package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The body of POST /resetPassword: an action code, and the new password when one is set. */
public final class PasswordResetRequest implements JsonSerializable {
    public final String code;
    public final String newPassword;
    public final String tenantId;

    public PasswordResetRequest(String code, String newPassword, String tenantId, int kind) {
        this.code = code;
        this.newPassword = newPassword;
        this.tenantId = tenantId;
    }

    @Override
    public String toJsonString() throws JSONException {
        return new JSONObject().put("oobCode", code).put("newPassword", newPassword).put("tenantId", tenantId).toString();
    }
}
