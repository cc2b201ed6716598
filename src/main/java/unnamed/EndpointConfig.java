package unnamed;

/** ApiEndpoints under the name AuthRequestTask uses. */
public final class EndpointConfig extends ApiEndpoints {
    public EndpointConfig(EndpointBase v1Endpoint, Endpoint v2Endpoint, String apiKey) {
        super(v1Endpoint, v2Endpoint, apiKey);
    }
}
