/*
 * Carries a Tink ChaCha20-Poly1305 key as a PrefixedKeyObject, with the output prefix the key
 * reports.
 */
package unnamed;

import com.google.crypto.tink.aead.ChaCha20Poly1305Key;

/** A ChaCha20-Poly1305 key. */
public final class ChaChaKeyObject extends PrefixedKeyObject {
    public ChaChaKeyObject(ChaCha20Poly1305Key key) {
        super(key, key.getOutputPrefix());
    }
}
