package unnamed;

/** ExceptionHelper under the name AuthRequestTask uses. */
public final class Errors extends ExceptionHelper {
}
