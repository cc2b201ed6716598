package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;
import org.json.JSONException;
import org.json.JSONObject;

public class SharedUtils {
    public static void putJson(JSONObject json, String key, Object value) throws JSONException {
        json.put(key, value);
    }

    /** Whether Tink may run an algorithm of this FIPS mode: mode 2 needs BoringCrypto when Tink is FIPS-only. */
    public static boolean isModeSupported(int mode) {
        return mode != 2 || AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible();
    }
}
