package unnamed;

import com.google.crypto.tink.internal.PrefixMap;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;

/** Builds Tink's PrefixMap from output prefixes to primitives. */
public final class PrefixMapBuilder {
    private final PrefixMap.Builder<PrimitiveEntry> builder = new PrefixMap.Builder<>();

    /** The expected size is only a hint, which Tink's map does not take. */
    public PrefixMapBuilder(int expectedSize) {
    }

    public void put(Bytes prefix, PrimitiveEntry entry) throws GeneralSecurityException {
        builder.put(prefix, entry);
    }

    public PrefixMap<PrimitiveEntry> build() {
        return builder.build();
    }
}
