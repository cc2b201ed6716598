package unnamed;

import java.util.List;

/** The reply to /createAuthUri: the email's sign-in methods, null when it has none. */
public final class CreateAuthUriResponse {
    public List signInMethods;
}
