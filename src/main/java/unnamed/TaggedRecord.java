package unnamed;

import com.google.crypto.tink.KeyStatus;
import java.security.GeneralSecurityException;
import java.util.List;

/** For TinkKeyHandler, a keyset of KeyEntry items or the factory of their primitives. */
public class TaggedRecord {
    public Object items;
    public Object factory;

    public TaggedRecord(List<KeyEntry> items) {
        this.items = items;
    }

    public TaggedRecord(PrimitiveBuildingFunction factory) {
        this.factory = factory;
    }

    public KeyEntry entryAt(int index) {
        return (KeyEntry) ((List<?>) items).get(index);
    }

    /** The entry marked primary, or null. */
    public KeyEntry primary() {
        for (Object entry : (List<?>) items) {
            if (((KeyEntry) entry).isPrimary) {
                return (KeyEntry) entry;
            }
        }
        return null;
    }

    /** A keyset's primary must be enabled. */
    public void validate() throws GeneralSecurityException {
        if (primary().status != KeyStatus.ENABLED) {
            throw new GeneralSecurityException("keyset's primary key is not enabled");
        }
    }

    /** The primitive of the entry's key. */
    public Object create(KeyEntry entry) throws GeneralSecurityException {
        return ((PrimitiveBuildingFunction) factory).constructPrimitive(entry.key);
    }
}
