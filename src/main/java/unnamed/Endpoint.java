package unnamed;

/** A service base URL and the transport that its requests go out with. */
public class Endpoint {
    public final String baseUrl;
    public final DataBundle transport;
    /** The transport again, under the name the token calls use. */
    public final DataBundle client;

    public Endpoint(String baseUrl, DataBundle transport) {
        this.baseUrl = baseUrl;
        this.transport = transport;
        this.client = transport;
    }

    /** The URL of path under the base, with the API key as its query. */
    public String buildUrl(String path, String apiKey) {
        return baseUrl + path + "?key=" + apiKey;
    }
}
