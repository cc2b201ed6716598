package unnamed;

import java.util.Arrays;
import java.util.List;

public final class StringList {
    private StringList() {
    }

    /** A fixed-size list of the given entries, in order. */
    public static List<Object> of(Object[] entries) {
        return Arrays.asList(entries);
    }
}
