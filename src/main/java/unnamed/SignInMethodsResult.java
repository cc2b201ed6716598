package unnamed;

import java.util.List;

/** The sign-in methods of an email. */
public final class SignInMethodsResult {
    public final List signInMethods;

    public SignInMethodsResult(List signInMethods) {
        this.signInMethods = signInMethods;
    }
}
