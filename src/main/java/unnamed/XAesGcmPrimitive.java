/*
 * Builds Tink's X-AES-GCM AEAD from raw key bytes and a salt size, then hands it to AeadCipher
 * together with the given output prefix.
 */
package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

/** X-AES-GCM (Tink's) with the given salt size, behind an output prefix. */
public final class XAesGcmPrimitive extends AeadCipher {
    public XAesGcmPrimitive(byte[] key, Bytes prefix, int saltSize) throws GeneralSecurityException {
        // The key is built with the NO_PREFIX variant and a null id requirement, so Tink adds no
        // prefix of its own; the prefix passed here is the one given to AeadCipher.
        super(XAesGcm.create(XAesGcmKey.create(XAesGcmParameters.create(XAesGcmParameters.Variant.NO_PREFIX, saltSize),
                SecretBytes.copyFrom(key, InsecureSecretKeyAccess.get()), null)), prefix.toByteArray());
    }
}
