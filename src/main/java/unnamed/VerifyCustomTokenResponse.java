package unnamed;

/** The reply to /verifyCustomToken: the tokens of the token's user (its account is looked up next). */
public final class VerifyCustomTokenResponse extends SetAccountInfoResponse {
}
