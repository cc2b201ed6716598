package unnamed;

/** The sign-in backend: sends requests to its endpoints. */
public class AuthBackend {
    public final ApiEndpoints api;

    public AuthBackend(ApiEndpoints endpoints) {
        this.api = endpoints;
    }

    /** Posts request to path under the v1 endpoint; the reply, parsed into response, goes to callback. */
    public void post(String path, JsonSerializable request, ReplyHandler callback, Object response) {
        HttpRequests.postJson(api.endpoint.buildUrl(path, api.urlSuffix), request, callback, response, api.endpoint.transport);
    }
}
