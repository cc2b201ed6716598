package unnamed;

import java.util.logging.Logger;

/** The sign-in client: the backend that its requests go through, and the logger of their callbacks. */
public class AuthBackendClient {
    public static final Logger SHARED = Logger.getLogger("AuthBackendClient");
    public static final Logger LOG = SHARED;
    public final AuthBackend backend;
    public final AuthApi api;

    public AuthBackendClient(AuthBackend backend) {
        this.backend = backend;
        this.api = new AuthApi(backend);
    }

    /** Checks an action code (POST /resetPassword with no new password); the reply goes to callback. */
    public void submitActionCode(String code, String tenantId, ReplyHandler callback) {
        backend.post("/resetPassword", new PasswordResetRequest(code, null, tenantId, 1),
                new CallbackWrapper(callback, SHARED), new ResetPasswordResponse());
    }
}
