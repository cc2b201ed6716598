package unnamed;

/** AuthBackendClient under the name the other sign-in requests use. */
public final class AuthApiClient extends AuthBackendClient {
    public AuthApiClient(ApiBackend backend) {
        super(backend);
    }
}
