/*
 * Wraps Tink's ECIES public key, passing its output prefix up and keeping its parameters with
 * their variant.
 */
package unnamed;

import com.google.crypto.tink.hybrid.EciesPublicKey;

/** An ECIES public key. */
public final class EciesPublicKeyObject extends PrefixedKeyObject {
    public final ParametersObject parameters;

    public EciesPublicKeyObject(EciesPublicKey key) {
        super(key, key.getOutputPrefix());
        parameters = new ParametersObject(key.getParameters(), key.getParameters().getVariant());
    }
}
