package unnamed;

/** Marker for function types such as TriFunction. */
public interface FunctionType {
}
