package unnamed;

/** Gives the component registered for a type. */
public interface ComponentLookup {
    Object get(Class type);
}
