package unnamed;

import java.util.Objects;

/** Its postJson is HttpRequests' (inherited). */
public class MiscUtils extends HttpRequests {
    /** Null-safe equality. */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** The value's hash, 0 for null. */
    public static int hashCodeOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
