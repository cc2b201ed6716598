/*
 * Carries a Tink AES-EAX key as a PrefixedKeyObject, along with its output prefix.
 */
package unnamed;

import com.google.crypto.tink.aead.AesEaxKey;

/** An AES-EAX key. */
public final class AesEaxKeyObject extends PrefixedKeyObject {
    public AesEaxKeyObject(AesEaxKey key) {
        super(key, key.getOutputPrefix());
    }
}
