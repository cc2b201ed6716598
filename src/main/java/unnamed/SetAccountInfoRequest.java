package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of POST /setAccountInfo: an action code to apply, or changes to the account of idToken.
 * /getAccountInfo takes it with just the id token.
 */
public class SetAccountInfoRequest implements JsonSerializable {
    public String code;
    /** The tenant id. */
    public String extra;
    public String idToken;
    public String email;
    public String password;
    public String deleteProvider;
    public String displayName;

    @Override
    public String toJsonString() throws JSONException {
        // org.json leaves out a key that is put with a null value.
        return new JSONObject().put("oobCode", code).put("tenantId", extra).put("idToken", idToken).put("email", email)
                .put("password", password).put("deleteProvider", deleteProvider).put("displayName", displayName).toString();
    }
}
