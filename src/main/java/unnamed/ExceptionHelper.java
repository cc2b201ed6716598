package unnamed;

import java.security.GeneralSecurityException;

/** Raise helpers: a GeneralSecurityException, a NullPointerException or an unset lateinit property's error. */
public class ExceptionHelper {
    public static void raise(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    /** A NullPointerException with the message. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Raises the error for a lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
