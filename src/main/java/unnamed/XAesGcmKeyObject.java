/*
 * Copies a Tink X-AES-GCM key's output prefix, key bytes and salt size into the fields a primitive
 * reads.
 */
package unnamed;

import com.google.crypto.tink.aead.XAesGcmKey;

/** An X-AES-GCM key. */
public final class XAesGcmKeyObject extends PrefixedKeyObject {
    public final ValueHolder keyBytes;
    public final SaltParameters parameters;

    public XAesGcmKeyObject(XAesGcmKey key) {
        super(key, key.getOutputPrefix());
        keyBytes = new ValueHolder(key.getKeyBytes());
        // Only the salt size is carried over from the key's parameters.
        parameters = new SaltParameters(key.getParameters().getSaltSizeBytes());
    }

    /** The parameter the primitive reads. */
    public static final class SaltParameters {
        public final int saltSize;

        SaltParameters(int saltSize) {
            this.saltSize = saltSize;
        }
    }
}
