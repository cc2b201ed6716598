package unnamed;

/** The sign-in backend: sends requests to its endpoints, and token calls to the token endpoint. */
public class AuthBackend {
    public final ApiEndpoints endpoints;
    public final Endpoint tokenEndpoint;
    /** The API key of the token endpoint's URLs. */
    public final String tokenApiKey;

    public AuthBackend(ApiEndpoints endpoints, Endpoint tokenEndpoint) {
        this.endpoints = endpoints;
        this.tokenEndpoint = tokenEndpoint;
        this.tokenApiKey = endpoints.key;
    }

    /** Posts request to path under the v1 endpoint; the reply, parsed into response, goes to callback. */
    public void post(String path, JsonSerializable request, ReplyHandler callback, Object response) {
        HttpRequests.postJson(endpoints.v1Endpoint.buildUrl(path, endpoints.key), request, callback, response, endpoints.v1Endpoint.transport);
    }

    /** Creates an anonymous account; the callback gets its tokens and account. */
    public void signUp(SignUpRequest request, ReplyHandler callback) {
        post("/signupNewUser", request, new SignInResponseCallback(this, callback, 10), new SetAccountInfoResponse());
    }

    /** Looks up the account of idToken; the callback gets it with the token. */
    public void fetchAccountInfo(String idToken, ReplyHandler callback) {
        SetAccountInfoResponse account = new SetAccountInfoResponse();
        account.accessToken = idToken;
        lookup(account, callback);
    }

    /** Starts a second-factor enrollment for the session's user; the callback gets its session info. */
    public void startMfaEnrollment(MfaEnrollmentRequest request, ReplyHandler callback) {
        post("/startMfaEnrollment", request, callback, new SendVerificationCodeResponse());
    }

    /** Fills in the account of the tokens' access token (POST /getAccountInfo), then hands them to callback. */
    public void lookup(SetAccountInfoResponse tokens, ReplyHandler callback) {
        SetAccountInfoRequest request = new SetAccountInfoRequest();
        request.idToken = tokens.accessToken;
        post("/getAccountInfo", request, callback, tokens);
    }
}
