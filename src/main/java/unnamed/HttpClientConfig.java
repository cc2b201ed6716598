package unnamed;

/** DataBundle's transport role under the name the token calls use. */
public class HttpClientConfig extends DataBundle {
}
