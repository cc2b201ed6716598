package unnamed;

/** Receives a boxed kotlin Result that carries no value. */
public interface VoidResultCallback extends ResultFunction {
}
