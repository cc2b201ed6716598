/*
 * Gathers elements in order, and build copies them into an ImmutableObjectList.
 */
package unnamed;

import java.util.ArrayList;

/** Collects elements for an ImmutableObjectList. */
public final class FrozenListBuilder {
    private final ArrayList<Object> elements = new ArrayList<>();

    public void add(Object element) {
        elements.add(element);
    }

    public ImmutableObjectList build() {
        // toArray takes a snapshot, so later add calls leave lists already built unchanged.
        return new ImmutableObjectList(elements.size(), elements.toArray());
    }
}
