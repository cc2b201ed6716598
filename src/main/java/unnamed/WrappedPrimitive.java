package unnamed;

import com.google.crypto.tink.internal.PrefixMap;
import java.security.GeneralSecurityException;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * An AEAD behind an output prefix, or a keyset's AEAD: it encrypts with the primary and decrypts
 * with the keys whose output prefix the ciphertext starts with.
 */
public final class WrappedPrimitive extends AeadCipher {
    public final PrimitiveEntry primary;
    public final PrefixMap<PrimitiveEntry> entries;

    /** Mode 2: AES-GCM-SIV on Bouncy Castle's cipher, for when no provider offers one. */
    public WrappedPrimitive(int mode, byte[] key, byte[] prefix) throws GeneralSecurityException {
        this(new AesGcmSivCipherPrimitive(key, prefix, new BouncyCastleProvider()), new byte[0]);
    }

    public WrappedPrimitive(AeadCipher aead, byte[] prefix) {
        super(aead, prefix);
        primary = null;
        entries = null;
    }

    public WrappedPrimitive(PrimitiveEntry primary, PrefixMap<PrimitiveEntry> entries) {
        super(primary.aead, new byte[0]);
        this.primary = primary;
        this.entries = entries;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (entries == null) {
            return super.decrypt(ciphertext, associatedData);
        }
        for (PrimitiveEntry entry : entries.getAllWithMatchingPrefix(ciphertext)) {
            try {
                return entry.aead.decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // Try the next key with this prefix.
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}
