package unnamed;

/** The sign-in service's endpoint and the API key that its URLs carry. */
public class ApiEndpoints {
    public final EndpointBase endpoint;
    public final String urlSuffix;

    public ApiEndpoints(EndpointBase endpoint, String apiKey) {
        this.endpoint = endpoint;
        this.urlSuffix = apiKey;
    }
}
