package unnamed;

/** Checks under the name AuthOperationTask uses. */
public final class ArgumentChecks extends Checks {
}
