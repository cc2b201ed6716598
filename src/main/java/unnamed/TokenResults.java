package unnamed;

/** The result of getAccessToken: the access token. */
public final class TokenResults {
    public final String token;

    private TokenResults(String token) {
        this.token = token;
    }

    public static TokenResults fromToken(String token) {
        return new TokenResults(token);
    }
}
