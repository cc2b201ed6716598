/*
 * Wraps Tink's HPKE private key, passing its output prefix to PrefixedKeyObject.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HpkePrivateKey;

/** An HPKE private key. */
public final class HpkePrivateKeyObject extends PrefixedKeyObject {
    public HpkePrivateKeyObject(HpkePrivateKey key) {
        super(key, key.getOutputPrefix());
    }
}
