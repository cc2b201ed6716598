package unnamed;

/** The reply to /resetPassword: the code's email, new email, request type and second factor. */
public final class ResetPasswordResponse {
    public String email;
    public String newEmail;
    public String requestType;
    public MfaInfo mfaInfo;
}
