/*
 * Builds an AES-GCM-SIV AEAD from raw key bytes, with its ciphers taken from one given JCA
 * provider. The given prefix is put before each ciphertext through AeadCipher.
 */
package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.internal.AesGcmSiv;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;
import java.security.Provider;
import javax.crypto.Cipher;

/** AES-GCM-SIV (Tink's) on the given provider's cipher, behind an output prefix. */
public final class AesGcmSivCipherPrimitive extends AeadCipher {
    /**
     * The key size is taken from the array length, so Tink's parameter builder throws for sizes it
     * does not support. NO_PREFIX keeps Tink from adding a prefix of its own, which leaves the
     * given prefix as the only one. The supplier makes every cipher Tink asks for come from the
     * given provider with the AES-GCM-SIV transformation.
     */
    public AesGcmSivCipherPrimitive(byte[] key, byte[] prefix, Provider provider) throws GeneralSecurityException {
        super(AesGcmSiv.create(
                AesGcmSivKey.builder()
                        .setParameters(AesGcmSivParameters.builder()
                                .setKeySizeBytes(key.length)
                                .setVariant(AesGcmSivParameters.Variant.NO_PREFIX)
                                .build())
                        .setKeyBytes(SecretBytes.copyFrom(key, InsecureSecretKeyAccess.get()))
                        .build(),
                () -> Cipher.getInstance(AesGcmSivCiphers.TRANSFORMATION, provider)),
                prefix);
    }
}
