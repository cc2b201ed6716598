package unnamed;

/** Endpoint under the name that ActionCodeRequest and TokenRequest use. */
public class EndpointBase extends Endpoint {
    public EndpointBase(String baseUrl, DataBundle transport) {
        super(baseUrl, transport);
    }
}
