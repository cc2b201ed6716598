package unnamed;

import java.security.GeneralSecurityException;

/** Raise helper; Errors and LateinitChecks are the same class under other names. */
public class ExceptionHelper {
    public static void raise(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    /** The sign-in tasks' raise helper (Errors): a NullPointerException with the message. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Raises the error for a lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
