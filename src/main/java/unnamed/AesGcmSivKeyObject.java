/*
 * Carries a Tink AES-GCM-SIV key as a PrefixedKeyObject with its output prefix, and also keeps the
 * key's secret bytes in a ValueHolder.
 */
package unnamed;

import com.google.crypto.tink.aead.AesGcmSivKey;

/** An AES-GCM-SIV key. */
public final class AesGcmSivKeyObject extends PrefixedKeyObject {
    public final ValueHolder keyBytes;

    public AesGcmSivKeyObject(AesGcmSivKey key) {
        super(key, key.getOutputPrefix());
        keyBytes = new ValueHolder(key.getKeyBytes());
    }
}
