package unnamed;

/**
 * The sign-in service's endpoints (v1, also named endpoint, and v2) and the API key that their URLs
 * carry (also named urlSuffix).
 */
public class ApiEndpoints {
    public final EndpointBase endpoint;
    public final EndpointBase v1Endpoint;
    public final Endpoint v2Endpoint;
    public final String urlSuffix;
    public final String key;

    public ApiEndpoints(EndpointBase v1Endpoint, Endpoint v2Endpoint, String apiKey) {
        this.endpoint = this.v1Endpoint = v1Endpoint;
        this.v2Endpoint = v2Endpoint;
        this.urlSuffix = this.key = apiKey;
    }

    /** The transport whose settings (the locale) the next requests go out with. */
    public DataBundle current() {
        return v1Endpoint.transport;
    }
}
