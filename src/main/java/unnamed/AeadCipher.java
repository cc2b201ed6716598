/*
 * Wraps another AEAD so that each ciphertext it returns begins with a fixed prefix. Decryption
 * checks for that prefix and strips it before the wrapped AEAD sees the rest. The prefix is never
 * passed to the wrapped AEAD.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.subtle.Bytes;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/** An AEAD: Tink's AEAD, with an output prefix put before each ciphertext. */
public class AeadCipher implements Aead {
    private final Aead aead;
    private final byte[] prefix;

    public AeadCipher(Aead aead, byte[] prefix) {
        this.aead = aead;
        this.prefix = prefix;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // With an empty prefix, the output is exactly the wrapped AEAD's ciphertext.
        return Bytes.concat(prefix, aead.encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // An input shorter than the prefix, or one starting with other bytes, fails here before
        // any decryption is tried.
        if (!Util.isPrefix(prefix, ciphertext)) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        // Only the bytes after the prefix reach the wrapped AEAD; for example, a 5-byte prefix on
        // a 40-byte input leaves bytes 5 to 39.
        return aead.decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), associatedData);
    }
}
