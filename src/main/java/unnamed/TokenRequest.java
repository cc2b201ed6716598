package unnamed;

/**
 * The token endpoint: a base URL and the transport of its requests, adding nothing to Endpoint.
 */
public final class TokenRequest extends Endpoint {
  public TokenRequest(String baseUrl, DataBundle transport) {
    super(baseUrl, transport);
  }
}
