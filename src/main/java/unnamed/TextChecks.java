package unnamed;

/** Checks under the name AuthRequestTask uses. */
public final class TextChecks extends Checks {
}
