package unnamed;

/** A captured, mutable reference. */
public final class ObjectHolder {
    public Object element;
}
