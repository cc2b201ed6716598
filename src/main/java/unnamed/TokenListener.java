package unnamed;

/** Told of a user's new tokens; onTokenRefreshed is the same call under another name. */
public interface TokenListener {
    void onTokenUpdated(TokenResponse tokens, AuthUser user);

    default void onTokenRefreshed(TokenResponse tokens, AuthUser user) {
        onTokenUpdated(tokens, user);
    }
}
