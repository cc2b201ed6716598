package unnamed;

import java.util.logging.Logger;

/** The sign-in client: the backend that its requests go through, and the logger of their callbacks. */
public class AuthBackendClient {
    public static final Logger SHARED = Logger.getLogger("AuthBackendClient");
    public static final Logger LOG = SHARED;
    public static final Logger logEntry = SHARED;
    public final ApiBackend backend;
    public final AuthApi api;
    public final VerificationTracker verificationTracker = new VerificationTracker();

    public AuthBackendClient(ApiBackend backend) {
        this.backend = backend;
        this.api = new AuthApi(backend);
    }

    /** A phone code request carries the app's signature only when it may be read back automatically. */
    public static boolean needsSignature(long timeoutMillis, boolean autoRetrieve) {
        return autoRetrieve && timeoutMillis > 0;
    }

    /** Sets an email and password on the account of the request's id token (POST /setAccountInfo). */
    public void submitEmailRequest(EmailLinkRequest request, ReplyHandler callbacks) {
        backend.post("/setAccountInfo", request, new CallbackWrapper(callbacks, SHARED), new SetAccountInfoResponse());
    }

    /** Checks an action code (POST /resetPassword with no new password); the reply goes to callback. */
    public void submitActionCode(String code, String tenantId, ReplyHandler callback) {
        backend.post("/resetPassword", new PasswordResetRequest(code, null, tenantId, 1),
                new CallbackWrapper(callback, SHARED), new ResetPasswordResponse());
    }
}
