package unnamed;

import java.util.logging.Logger;

/** The sign-in client: the backend that its requests go through, and the logger of their callbacks. */
public class AuthApiClient {
    public static final Logger logEntry = Logger.getLogger("AuthApiClient");
    public final ApiBackend backend;
    public final AuthApi api;
    public final VerificationTracker verificationTracker = new VerificationTracker();

    public AuthApiClient(ApiBackend backend) {
        this.backend = backend;
        this.api = new AuthApi(backend);
    }

    /** A phone code request carries the app's signature only when it may be read back automatically. */
    public static boolean needsSignature(long timeoutMillis, boolean autoRetrieve) {
        return autoRetrieve && timeoutMillis > 0;
    }

    /** Sets an email and password on the account of the request's id token (POST /setAccountInfo). */
    public void submitEmailRequest(EmailLinkRequest request, ReplyHandler callbacks) {
        backend.post("/setAccountInfo", request, new CallbackWrapper(callbacks, logEntry), new SetAccountInfoResponse());
    }

    /** Checks an action code (POST /resetPassword with no new password); the reply goes to callback. */
    public void submitActionCode(String code, String tenantId, ReplyHandler callback) {
        backend.post("/resetPassword", new PasswordResetRequest(code, null, tenantId, 1),
                new CallbackWrapper(callback, logEntry), new ResetPasswordResponse());
    }
}
