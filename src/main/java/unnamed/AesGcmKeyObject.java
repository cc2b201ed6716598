/*
 * Carries a Tink AES-GCM key as a PrefixedKeyObject, along with its output prefix.
 */
package unnamed;

import com.google.crypto.tink.aead.AesGcmKey;

/** An AES-GCM key. */
public final class AesGcmKeyObject extends PrefixedKeyObject {
    public AesGcmKeyObject(AesGcmKey key) {
        super(key, key.getOutputPrefix());
    }
}
