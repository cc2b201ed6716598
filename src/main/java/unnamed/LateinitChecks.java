package unnamed;

/** ExceptionHelper under the name DispatchTask uses. */
public final class LateinitChecks extends ExceptionHelper {
}
