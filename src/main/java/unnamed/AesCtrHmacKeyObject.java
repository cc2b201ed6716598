/*
 * Carries a Tink AES-CTR-HMAC AEAD key as a PrefixedKeyObject, together with the output prefix the
 * key reports.
 */
package unnamed;

import com.google.crypto.tink.aead.AesCtrHmacAeadKey;

/** An AES-CTR-HMAC AEAD key. */
public final class AesCtrHmacKeyObject extends PrefixedKeyObject {
    public AesCtrHmacKeyObject(AesCtrHmacAeadKey key) {
        super(key, key.getOutputPrefix());
    }
}
