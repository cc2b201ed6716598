package unnamed;

/** Told of a user's new tokens. */
public interface TokenListener {
    void onTokenUpdated(TokenResponse tokens, AuthUser user);
}
