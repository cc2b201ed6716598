package unnamed;

import java.util.Collections;
import java.util.List;

/** Wraps a channel success. */
public final class ResultWrapper {
    /** A success reply: a one-element list holding the value, null included. */
    public static List<Object> wrap(Object value) {
        return Collections.singletonList(value);
    }
}
