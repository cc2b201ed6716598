package unnamed;

import com.google.crypto.tink.KeyStatus;

/** A keyset entry: the key, its status and id, and whether it is the primary. */
public final class KeyEntry {
    public final KeyObject key;
    public final KeyStatus status;
    public final int keyId;
    public final boolean isPrimary;

    public KeyEntry(KeyObject key, KeyStatus status, int keyId, boolean isPrimary) {
        this.key = key;
        this.status = status;
        this.keyId = keyId;
        this.isPrimary = isPrimary;
    }
}
