/*
 * Wraps a Tink XChaCha20-Poly1305 key together with its output prefix; nothing else is copied.
 */
package unnamed;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;

/** An XChaCha20-Poly1305 key. */
public final class XChaChaKeyObject extends PrefixedKeyObject {
    public XChaChaKeyObject(XChaCha20Poly1305Key key) {
        super(key, key.getOutputPrefix());
    }
}
