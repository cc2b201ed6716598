package unnamed;

/** A captured, mutable boolean. */
public final class BooleanFlag {
    public boolean element;
}
