/*
 * Wraps Tink's HMAC key with its output prefix, keeping its parameters as an HmacParametersObject
 * and its raw key bytes in a ValueHolder.
 */
package unnamed;

import com.google.crypto.tink.mac.HmacKey;

/** An HMAC key. */
public final class HmacKeyObject extends PrefixedKeyObject {
    public final HmacParametersObject parameters;
    public final ValueHolder keyBytes;

    public HmacKeyObject(HmacKey key) {
        super(key, key.getOutputPrefix());
        parameters = new HmacParametersObject(key.getParameters());
        keyBytes = new ValueHolder(key.getKeyBytes());
    }
}
