package unnamed;

/** The sign-in backend: sends requests to its endpoints, and token calls to the token endpoint. */
public class AuthBackend {
    public final ApiEndpoints api;
    public final Endpoint tokenEndpoint;
    /** The API key of the token endpoint's URLs. */
    public final String config;

    public AuthBackend(ApiEndpoints endpoints, Endpoint tokenEndpoint) {
        this.api = endpoints;
        this.tokenEndpoint = tokenEndpoint;
        this.config = endpoints.urlSuffix;
    }

    /** Posts request to path under the v1 endpoint; the reply, parsed into response, goes to callback. */
    public void post(String path, JsonSerializable request, ReplyHandler callback, Object response) {
        HttpRequests.postJson(api.endpoint.buildUrl(path, api.urlSuffix), request, callback, response, api.endpoint.transport);
    }

    /** Creates an anonymous account; the callback gets its tokens and account. */
    public void signUp(SignUpRequest request, ReplyHandler callback) {
        post("/signupNewUser", request, new SignInResponseCallback(this, callback, 10), new SetAccountInfoResponse());
    }

    /** Fills in the account of the tokens' access token (POST /getAccountInfo), then hands them to callback. */
    public void lookup(SetAccountInfoResponse tokens, ReplyHandler callback) {
        SetAccountInfoRequest request = new SetAccountInfoRequest();
        request.idToken = tokens.accessToken;
        post("/getAccountInfo", request, callback, tokens);
    }
}
