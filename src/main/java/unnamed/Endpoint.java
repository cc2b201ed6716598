package unnamed;

/** A service base URL and the transport that its requests go out with. */
public class Endpoint {
    public final String baseUrl;
    public final DataBundle transport;

    public Endpoint(String baseUrl, DataBundle transport) {
        this.baseUrl = baseUrl;
        this.transport = transport;
    }

    /** The URL of path under the base, with the API key as its query. */
    public String buildUrl(String path, String apiKey) {
        return baseUrl + path + "?key=" + apiKey;
    }
}
