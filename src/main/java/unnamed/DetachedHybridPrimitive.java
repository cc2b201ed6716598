/*
 * Checks and strips a fixed output prefix from each ciphertext, then decrypts the remainder with a
 * RemoteHybridPrimitive. It works the same way AeadCipher does, but for hybrid decryption.
 */
package unnamed;

import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.internal.Util;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/** The hybrid primitive of kind 21: a registry's hybrid decryption behind its key's output prefix. */
public final class DetachedHybridPrimitive implements HybridDecrypt {
    private final RemoteHybridPrimitive remote;
    private final byte[] prefix;

    public DetachedHybridPrimitive(RemoteHybridPrimitive remote, byte[] prefix) {
        this.remote = remote;
        this.prefix = prefix;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException {
        // An input shorter than the prefix, or one starting with different bytes, is rejected
        // before the remote call.
        if (!Util.isPrefix(prefix, ciphertext)) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        // Context info passes through unchanged; only the ciphertext loses its prefix.
        return remote.decrypt(Arrays.copyOfRange(ciphertext, prefix.length, ciphertext.length), contextInfo);
    }
}
