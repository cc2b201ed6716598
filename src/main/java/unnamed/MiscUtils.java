package unnamed;

import java.util.Objects;

/** Null-safe equality and hashing. */
public class MiscUtils {
    /** Null-safe equality. */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** The value's hash, 0 for null. */
    public static int hashCodeOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
