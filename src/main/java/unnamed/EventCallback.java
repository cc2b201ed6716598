package unnamed;

import java.util.TreeSet;

/** The event flags batched for one listener. */
public final class EventCallback extends TreeSet<Integer> {
}
