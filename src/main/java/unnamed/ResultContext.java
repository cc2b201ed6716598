package unnamed;

/** The context handed to a ResultCallback beside its value. */
public final class ResultContext {
}
