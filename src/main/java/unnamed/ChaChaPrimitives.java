/*
 * Turns a ChaCha key object into an AeadCipher over Tink's ChaCha20-Poly1305.
 */
package unnamed;

import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import java.security.GeneralSecurityException;

/** ChaCha20-Poly1305 AEADs (Tink's). */
public final class ChaChaPrimitives {
    public static AeadCipher create(ChaChaKeyObject key) throws GeneralSecurityException {
        // The cast requires tinkKey to hold a ChaCha20Poly1305Key. The empty prefix leaves Tink's
        // output unchanged.
        return new AeadCipher(ChaCha20Poly1305.create((ChaCha20Poly1305Key) key.tinkKey), new byte[0]);
    }
}
