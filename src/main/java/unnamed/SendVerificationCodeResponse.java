package unnamed;

/** The reply to a code or enrollment request: the session info that the code is checked against. */
public final class SendVerificationCodeResponse {
    public String sessionInfo;
}
