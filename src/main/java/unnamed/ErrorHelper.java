package unnamed;

/** Another name for ExceptionHelper. */
public class ErrorHelper extends ExceptionHelper {
}
