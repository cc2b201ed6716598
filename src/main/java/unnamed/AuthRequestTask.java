/*
 * Carries out one of nine authentication backend operations on a single task type, chosen by the
 * integer type that each constructor fixes along with a matching request payload and a code handed
 * to the base class. execute casts the payload to the class its type expects, sets a completion
 * bridge tied to the given TaskCompletionSource, and sends the request through the client's
 * backend, usually as a JSON GET or POST to a v1 or v2 endpoint URL built with the API key.
 * finishTask publishes the outcome from response fields held by the base class, and getMethodName
 * names the operation. A type and payload that do not match fail with a ClassCastException in
 * execute.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthRequestTask extends BaseAuthTask {
    public final int type;
    public final Object payload;

    /**
     * Type 4 builds a token revocation request from the tenant, value and credential, and passes
     * 15 to the base class. Any other type builds a password-reset request, with value as the code
     * and credential as the new password, and passes 4. Both of those strings must be non-empty.
     */
    public AuthRequestTask(String value, String credential, String tenantId, int type) {
        super(type == 4 ? 15 : 4);
        this.type = type;
        switch (type) {
            case 4:
                if (credential == null) {
                    // The helper throws; the following throw null only tells the compiler the
                    // branch ends, and would itself raise a NullPointerException.
                    ExceptionHelper.throwNullPointer("Null idToken");
                    throw null;
                }
                this.payload = new RevokeTokenRequest(tenantId, value, credential);
                return;
            default:
                Checks.checkNotEmptyWithMessage(value, "code cannot be null or empty");
                Checks.checkNotEmptyWithMessage(credential, "new password cannot be null or empty");
                this.payload = new PasswordResetRequest(value, credential, tenantId, 1);
                return;
        }
    }

    /**
     * Types 3 and 7 are set by no other constructor here, so their payloads, which execute casts
     * to EmailCredentialData and ProfileChangeRequest, arrive through this one.
     */
    public AuthRequestTask(AuthPayload authPayload, int type) {
        super(2);
        this.type = type;
        this.payload = authPayload;
    }

    /**
     * The getRecaptchaParam request has no body, so this payload is only null-checked in execute
     * and never sent.
     */
    public AuthRequestTask() {
        super(11);
        this.type = 1;
        this.payload = new TinkKeyHandler(1);
    }

    /**
     * The recaptcha config request keeps only the tenant id; the enterprise version is fixed in
     * the URL that execute builds.
     */
    public AuthRequestTask(String tenantId) {
        super(10);
        this.type = 2;
        Checks.checkNotEmpty("RECAPTCHA_ENTERPRISE");
        this.payload = new RecaptchaConfigRequest(tenantId, 7);
    }

    /**
     * The enrollment session must carry a non-empty session id, which goes into the request with
     * the display name.
     */
    public AuthRequestTask(EnrollmentSession session, String displayName) {
        super(12);
        this.type = 6;
        String sessionId = session.sessionId;
        Checks.checkNotEmpty(sessionId);
        this.payload = new MfaEnrollmentRequest(sessionId, displayName);
    }

    /**
     * Type 8 is served by the default branches: verifyPhoneNumber in getMethodName and the phone
     * verification path in execute.
     */
    public AuthRequestTask(PhoneVerificationRequest request) {
        super(8);
        this.type = 8;
        this.payload = request;
    }

    /**
     * The custom token must be non-empty; it is sent to the verifyCustomToken endpoint together
     * with the tenant id.
     */
    public AuthRequestTask(String token, String tenantId) {
        super(2);
        this.type = 5;
        Checks.checkNotEmptyWithMessage(token, "token cannot be null or empty");
        this.payload = new CustomTokenRequest(3, token, tenantId);
    }

    @Override
    public final void finishTask() {
        // Types 3 and 5 build a user from the account info, pass the new token response to the
        // listener and resolve with a SignInResult. Type 7 sends the same token update but
        // resolves with null. Types 0 and 4 resolve with null, and type 8 sets no result here.
        switch (this.type) {
            case 0:
                setResult(null);
                return;
            case 1:
                setResult(this.recaptchaParam);
                return;
            case 2:
                setResult(this.recaptchaConfig);
                return;
            case 3:
                AuthUser linkedUser = AuthSupport.createUser(this.app, this.accountInfo);
                this.listener.onTokenUpdated(this.tokenResponse, linkedUser);
                setResult(new SignInResult(linkedUser));
                return;
            case 4:
                setResult(null);
                return;
            case 5:
                AuthUser signedInUser = AuthSupport.createUser(this.app, this.accountInfo);
                this.listener.onTokenUpdated(this.tokenResponse, signedInUser);
                setResult(new SignInResult(signedInUser));
                return;
            case 6:
                setResult(this.enrollmentResponse);
                return;
            case 7:
                this.listener.onTokenUpdated(this.tokenResponse, AuthSupport.createUser(this.app, this.accountInfo));
                setResult(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final String getMethodName() {
        // Type 8 and any unknown type fall to the default name, verifyPhoneNumber.
        switch (this.type) {
            case 0:
                return "confirmPasswordReset";
            case 1:
                return "getRecaptchaParam";
            case 2:
                return "getRecaptchaConfig";
            case 3:
                return "linkEmailAuthCredential";
            case 4:
                return "revokeAccessToken";
            case 5:
                return "signInWithCustomToken";
            case 6:
                return "startMfaEnrollment";
            case 7:
                return "updateProfile";
            default:
                return "verifyPhoneNumber";
        }
    }

    @Override
    public final void execute(TaskCompletionSource taskCompletionSource, AuthApiClient apiClient) {
        // Every branch installs the completion bridge before it sends anything, so that a response
        // arriving on the callback path can reach this task and its TaskCompletionSource.
        switch (this.type) {
            case 0: {
                this.completionBridge = new AuthSupport(10, this, taskCompletionSource);
                PasswordResetRequest resetRequest = (PasswordResetRequest) this.payload;
                // getClass() serves as a null check: a null client throws a NullPointerException
                // here, before any request is built.
                apiClient.getClass();
                Checks.checkNotNull(resetRequest);
                String code = resetRequest.code;
                Checks.checkNotEmpty(code);
                Checks.checkNotNull(this.callbacks);
                // The caller's callbacks are wrapped with the client's shared log entry. This
                // wrapper is what the response relay reports back to.
                CallbackWrapper wrapper = new CallbackWrapper(this.callbacks, AuthApiClient.logEntry);
                ApiBackend backend = apiClient.backend;
                Checks.checkNotEmpty(code);
                ResponseRelay responseCallback = new ResponseRelay(backend, wrapper, 1);
                ApiEndpoints endpoints = backend.endpoints;
                // POSTs the reset request to the v1 /resetPassword URL keyed with the API key. The
                // reply is parsed into a ResetPasswordResponse and passed on through the relay.
                HttpRequests.postJson(endpoints.v1Endpoint.buildUrl("/resetPassword", endpoints.key), resetRequest, responseCallback, new ResetPasswordResponse(), endpoints.v1Endpoint.transport);
                return;
            }
            case 1: {
                this.completionBridge = new AuthSupport(10, this, taskCompletionSource);
                TinkKeyHandler tinkKeyHandler = (TinkKeyHandler) this.payload;
                apiClient.getClass();
                Checks.checkNotNull(tinkKeyHandler);
                CallbackWrapper wrapper = new CallbackWrapper(this.callbacks, AuthApiClient.logEntry);
                ApiBackend backend = apiClient.backend;
                ResponseRelay responseCallback = new ResponseRelay(backend, wrapper, 2);
                ApiEndpoints endpoints = backend.endpoints;
                // A GET with no body; the relay gets mode 2 here, where the other relays in this
                // method get 1.
                HttpRequests.getJson(endpoints.v1Endpoint.buildUrl("/getRecaptchaParam", endpoints.key), responseCallback, new RecaptchaParamResponse(), endpoints.v1Endpoint.transport);
                return;
            }
            case 2: {
                this.completionBridge = new AuthSupport(10, this, taskCompletionSource);
                RecaptchaConfigRequest configRequest = (RecaptchaConfigRequest) this.payload;
                apiClient.getClass();
                Checks.checkNotNull(configRequest);
                CallbackWrapper wrapper = new CallbackWrapper(this.callbacks, AuthApiClient.logEntry);
                ApiBackend backend = apiClient.backend;
                ResponseRelay responseCallback = new ResponseRelay(backend, wrapper, 1);
                ApiEndpoints endpoints = backend.endpoints;
                // The client type and enterprise version are always appended. With tenant "t1" the
                // URL ends in "&version=RECAPTCHA_ENTERPRISE&tenantId=t1"; a null or empty tenant
                // adds nothing.
                String url = endpoints.v2Endpoint.buildUrl("/recaptchaConfig", endpoints.key)
                        .concat("&clientType=CLIENT_TYPE_ANDROID&version=RECAPTCHA_ENTERPRISE");
                String tenantId = configRequest.tenantId;
                url = !Checks.isNullOrEmpty(tenantId) ? MessageBuilder.concat(url, "&tenantId=", tenantId) : url;
                HttpRequests.getJson(url, responseCallback, new RecaptchaConfigResponse(), endpoints.v2Endpoint.transport);
                return;
            }
            case 3: {
                this.completionBridge = new AuthSupport(10, this, taskCompletionSource);
                EmailCredentialData credential = (EmailCredentialData) this.payload;
                // Mutates the stored payload, filling in the current user's id token and marking
                // it as a link rather than a sign-in before it is submitted.
                credential.idToken = this.user.session.getIdToken();
                credential.linking = true;
                apiClient.submitEmailRequest(new EmailLinkRequest(credential, null, null), this.callbacks);
                return;
            }
            case 4: {
                this.completionBridge = new AuthSupport(10, this, taskCompletionSource);
                RevokeTokenRequest revokeRequest = (RevokeTokenRequest) this.payload;
                apiClient.getClass();
                Checks.checkNotNull(revokeRequest);
                CallbackWrapper wrapper = new CallbackWrapper(this.callbacks, AuthApiClient.logEntry);
                ApiBackend backend = apiClient.backend;
                ResponseRelay responseCallback = new ResponseRelay(backend, wrapper, 1);
                ApiEndpoints endpoints = backend.endpoints;
                HttpRequests.postJson(endpoints.v2Endpoint.buildUrl("/accounts:revokeToken", endpoints.key), revokeRequest, responseCallback, new RevokeTokenResponse(), endpoints.v2Endpoint.transport);
                return;
            }
            case 5: {
                this.completionBridge = new AuthSupport(10, this, taskCompletionSource);
                CustomTokenRequest tokenRequest = (CustomTokenRequest) this.payload;
                apiClient.getClass();
                Checks.checkNotNull(tokenRequest);
                Checks.checkNotNull(this.callbacks);
                CallbackWrapper wrapper = new CallbackWrapper(this.callbacks, AuthApiClient.logEntry);
                ApiBackend backend = apiClient.backend;
                // Custom token sign-in uses a sign-in callback instead of the plain relay, so the
                // verifyCustomToken reply can feed the token and account info that finishTask
                // reads for type 5.
                SignInResponseCallback responseCallback = new SignInResponseCallback(backend, wrapper, 5);
                ApiEndpoints endpoints = backend.endpoints;
                HttpRequests.postJson(endpoints.v1Endpoint.buildUrl("/verifyCustomToken", endpoints.key), tokenRequest, responseCallback, new VerifyCustomTokenResponse(), endpoints.v1Endpoint.transport);
                return;
            }
            case 6: {
                this.completionBridge = new AuthSupport(10, this, taskCompletionSource);
                MfaEnrollmentRequest enrollmentRequest = (MfaEnrollmentRequest) this.payload;
                apiClient.getClass();
                Checks.checkNotNull(this.callbacks);
                CallbackWrapper wrapper = new CallbackWrapper(this.callbacks, AuthApiClient.logEntry);
                apiClient.backend.startMfaEnrollment(enrollmentRequest, wrapper);
                return;
            }
            case 7: {
                this.completionBridge = new AuthSupport(10, this, taskCompletionSource);
                String idToken = this.user.session.getIdToken();
                ProfileChangeRequest profileRequest = (ProfileChangeRequest) this.payload;
                apiClient.getClass();
                Checks.checkNotEmpty(idToken);
                Checks.checkNotNull(profileRequest);
                Checks.checkNotNull(this.callbacks);
                CallbackWrapper wrapper = new CallbackWrapper(this.callbacks, AuthApiClient.logEntry);
                ApiBackend backend = apiClient.backend;
                Checks.checkNotEmpty(idToken);
                // The account info for the current id token is fetched first. The profile change
                // request rides along in the callback, to be applied once that lookup returns.
                backend.fetchAccountInfo(idToken, new ProfileUpdateCallback(backend, profileRequest, wrapper, 7));
                return;
            }
            default: {
                this.completionBridge = new AuthSupport(10, this, taskCompletionSource);
                PhoneVerificationRequest verificationRequest = (PhoneVerificationRequest) this.payload;
                apiClient.getClass();
                Checks.checkNotNull(this.callbacks);
                Checks.checkNotNull(verificationRequest);
                String phoneNumber = verificationRequest.phoneNumber;
                CallbackWrapper wrapper = new CallbackWrapper(this.callbacks, AuthApiClient.logEntry);
                VerificationTracker tracker = apiClient.verificationTracker;
                // An existing session is reused unless a resend is forced
                if (tracker.sessions.get(phoneNumber) != null) {
                    // Without forceResend, the wrapper is attached to the session already tracked
                    // for this number, and no new code is requested.
                    if (!verificationRequest.forceResend) {
                        tracker.attach(wrapper, phoneNumber);
                        return;
                    }
                    // A forced resend drops the tracked session, then falls through to a fresh
                    // request.
                    tracker.clear(phoneNumber);
                }
                long timeout = verificationRequest.timeoutMillis;
                boolean autoRetrieve = verificationRequest.autoRetrieve;
                // A signature token built from the tracker's app signature is added only when the
                // timeout and auto-retrieve settings call for one.
                if (AuthApiClient.needsSignature(timeout, autoRetrieve)) {
                    verificationRequest.signatureToken = new SignatureToken(tracker.getAppSignature(), 5);
                }
                // The number is registered with the tracker before the request goes out, so the
                // response callback below finds its session.
                tracker.register(phoneNumber, wrapper, timeout, autoRetrieve);
                ApiBackend backend = apiClient.backend;
                VerificationResponseCallback responseCallback = new VerificationResponseCallback(tracker, wrapper, phoneNumber);
                Checks.checkNotEmpty(verificationRequest.phoneNumber);
                // The verification callback is chained behind a backend wrapper, and that wrapper
                // is what postJson receives as its response handler.
                ApiBackend chainedBackend = new ApiBackend(4, backend, responseCallback);
                ApiEndpoints endpoints = backend.endpoints;
                String locale = verificationRequest.locale;
                if (!TextUtils.isEmpty(locale)) {
                    // A non-empty locale is written into the shared endpoint settings before the
                    // request is sent. It is not reset afterwards.
                    endpoints.current().locale = locale;
                }
                ApiEndpoints requestEndpoints = backend.endpoints;
                HttpRequests.postJson(requestEndpoints.v1Endpoint.buildUrl("/sendVerificationCode", requestEndpoints.key), verificationRequest, chainedBackend, new SendVerificationCodeResponse(), requestEndpoints.v1Endpoint.transport);
                return;
            }
        }
    }
}
