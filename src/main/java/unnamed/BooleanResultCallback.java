package unnamed;

/** Receives a boxed kotlin Result. */
public interface BooleanResultCallback extends ResultFunction {
}
