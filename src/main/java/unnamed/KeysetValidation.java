/*
 * Reports whether a keyset has a primary, meaning primary() is non-null.
 */
package unnamed;

/** Checks on keysets. */
public final class KeysetValidation {
    public static boolean hasPrimary(TaggedRecord keyset) {
        return keyset.primary() != null;
    }
}
