package unnamed;

/** The reply to /accounts:revokeToken, which carries nothing. */
public final class RevokeTokenResponse {
}
