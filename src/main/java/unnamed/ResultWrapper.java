package unnamed;

import java.util.Collections;
import java.util.List;

/** Wraps a channel success; its check members are the argument checks of Checks. */
public final class ResultWrapper extends Checks {
    /** A success reply: a one-element list holding the value, null included. */
    public static List<Object> wrap(Object value) {
        return Collections.singletonList(value);
    }
}
