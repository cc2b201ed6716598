package unnamed;

/**
 * Builds an endpoint from a token and a client bundle, adding nothing to EndpointBase.
 */
public final class TokenRequest extends EndpointBase {
  public TokenRequest(String token, DataBundle client) {
    super(token, client);
  }
}
