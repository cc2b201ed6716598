package unnamed;

import java.util.List;

/** The empty immutable list; ListSupport is these helpers under another name. */
public class EmptyLists {
    /** Read by callers only to load these helpers. */
    public static final int MARKER = 0;
    public static final List EMPTY = ImmutableObjectList.EMPTY;
}
