package unnamed;

import java.util.AbstractCollection;

/** A read-only collection: adding and removing throw UnsupportedOperationException. */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    public final int flags;

    public ImmutableCollectionBase(int flags) {
        this.flags = flags;
    }
}
