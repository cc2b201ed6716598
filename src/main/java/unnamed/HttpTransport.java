package unnamed;

/** DataBundle's transport role under the name AuthRequestTask uses. */
public class HttpTransport extends HttpClientConfig {
}
