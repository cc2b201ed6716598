package unnamed;

/** A one-argument function, as Kotlin's Function1. */
public interface ResultFunction {
    Object invoke(Object input);
}
