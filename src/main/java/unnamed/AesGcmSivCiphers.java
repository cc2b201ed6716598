/*
 * Names the JCA transformation for AES-GCM-SIV and gets a cipher for it from the installed
 * providers, without naming a provider.
 */
package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/** AES-GCM-SIV ciphers from the JCA providers. */
public final class AesGcmSivCiphers {
    static final String TRANSFORMATION = "AES/GCM-SIV/NoPadding";

    /**
     * Throws when no installed provider supports the transformation.
     */
    public static Cipher newCipher() throws GeneralSecurityException {
        return Cipher.getInstance(TRANSFORMATION);
    }
}
