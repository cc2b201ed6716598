/*
 * Builds Tink's ECIES hybrid encryption from one of the project's public key objects.
 */
package unnamed;

import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridEncrypt;
import java.security.GeneralSecurityException;

/** ECIES encryption (Tink's). */
public final class EciesEncrypters {
    public static HybridEncrypt create(EciesPublicKeyObject key) throws GeneralSecurityException {
        // tinkKey must hold an EciesPublicKey, or this cast throws ClassCastException.
        return EciesAeadHkdfHybridEncrypt.create((EciesPublicKey) key.tinkKey);
    }
}
