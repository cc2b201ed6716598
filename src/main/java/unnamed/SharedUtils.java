package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedUtils {
    public static void putJson(JSONObject json, String key, Object value) throws JSONException {
        json.put(key, value);
    }
}
