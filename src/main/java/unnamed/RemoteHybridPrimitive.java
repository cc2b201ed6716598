package unnamed;

import com.google.crypto.tink.HybridDecrypt;

/** A hybrid decryption from Tink's registry. */
public interface RemoteHybridPrimitive extends HybridDecrypt {
}
