package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The body of POST /startMfaEnrollment: the session's id token and the factor's display name. */
public final class MfaEnrollmentRequest implements JsonSerializable {
    public final String idToken;
    public final String displayName;

    public MfaEnrollmentRequest(String idToken, String displayName) {
        this.idToken = idToken;
        this.displayName = displayName;
    }

    @Override
    public String toJsonString() throws JSONException {
        return new JSONObject().put("idToken", idToken).put("displayName", displayName).toString();
    }
}
