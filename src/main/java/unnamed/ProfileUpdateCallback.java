package unnamed;

/** Given the looked-up account and its token, sets the profile's display name on it. */
public final class ProfileUpdateCallback extends FreshTokenAction {
    public ProfileUpdateCallback(AuthBackend backend, ProfileChangeRequest change, ReplyHandler target, int kind) {
        super(new AuthApi(backend), change.displayName, target, kind);
    }
}
