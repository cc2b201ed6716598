/*
 * Creates Tink's HPKE HybridDecrypt from the wrapped private key.
 */
package unnamed;

import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.hybrid.internal.HpkeDecrypt;
import java.security.GeneralSecurityException;

/** HPKE decryption (Tink's). */
public final class HpkeDecrypters {
    public static HybridDecrypt create(HpkePrivateKeyObject key) throws GeneralSecurityException {
        // This cast holds because HpkePrivateKeyObject's constructor accepts only an
        // HpkePrivateKey.
        return HpkeDecrypt.create((HpkePrivateKey) key.tinkKey);
    }
}
