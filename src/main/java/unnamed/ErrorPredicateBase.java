package unnamed;

/** Decides whether an error ends the work it came from. */
public abstract class ErrorPredicateBase {
    public abstract boolean isFatal(Throwable error);
}
