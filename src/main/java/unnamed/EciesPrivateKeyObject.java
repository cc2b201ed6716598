/*
 * Wraps Tink's ECIES private key, passing its output prefix to PrefixedKeyObject.
 */
package unnamed;

import com.google.crypto.tink.hybrid.EciesPrivateKey;

/** An ECIES private key. */
public final class EciesPrivateKeyObject extends PrefixedKeyObject {
    public EciesPrivateKeyObject(EciesPrivateKey key) {
        super(key, key.getOutputPrefix());
    }
}
