/*
 * Builds Tink's ECIES hybrid decryption from one of the project's key objects.
 */
package unnamed;

import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridDecrypt;
import java.security.GeneralSecurityException;

/** ECIES decryption (Tink's). */
public final class EciesDecrypters {
    public static HybridDecrypt create(EciesPrivateKeyObject key) throws GeneralSecurityException {
        // tinkKey must hold an EciesPrivateKey, or this cast throws ClassCastException.
        return EciesAeadHkdfHybridDecrypt.create((EciesPrivateKey) key.tinkKey);
    }
}
