package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The body of POST /setAccountInfo: an action code to apply. */
public class SetAccountInfoRequest implements JsonSerializable {
    public String code;
    /** The tenant id. */
    public String extra;

    @Override
    public String toJsonString() throws JSONException {
        // org.json leaves out a key that is put with a null value.
        return new JSONObject().put("oobCode", code).put("tenantId", extra).toString();
    }
}
