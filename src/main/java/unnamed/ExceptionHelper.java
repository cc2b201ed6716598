package unnamed;

import java.security.GeneralSecurityException;

/** Raise helper; ErrorHelper is the same class under another name. */
public class ExceptionHelper {
    public static void raise(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
