package unnamed;

/** The sign-in service's endpoints (v1 and v2) and the API key that their URLs carry. */
public class ApiEndpoints {
    public final Endpoint v1Endpoint;
    public final Endpoint v2Endpoint;
    public final String key;

    public ApiEndpoints(Endpoint v1Endpoint, Endpoint v2Endpoint, String apiKey) {
        this.v1Endpoint = v1Endpoint;
        this.v2Endpoint = v2Endpoint;
        this.key = apiKey;
    }

    /** The transport whose settings (the locale) the next requests go out with. */
    public DataBundle current() {
        return v1Endpoint.transport;
    }
}
