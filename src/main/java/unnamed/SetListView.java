package unnamed;

/** The cached list view of an ImmutableSetImpl. */
public final class SetListView {
}
