package unnamed;

import org.json.JSONException;

/**
 * Implemented by request objects that render themselves as a JSON string.
 */
public interface JsonSerializable {
    /**
     * Serializes the object to JSON string.
     *
     * @return JSON string representation.
     * @throws JSONException
     */
    String toJsonString() throws JSONException;
}
