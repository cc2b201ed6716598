package unnamed;

/** Holds the WrappedDatabase cached for a framework database. */
public final class DatabaseRef {
    public Object wrapped;
}
