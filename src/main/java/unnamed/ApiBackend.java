package unnamed;

/**
 * The sign-in backend as the client holds it. Built as (kind, backend, next), it is a backend like
 * the given one that also takes replies and hands them to next.
 */
public class ApiBackend extends AuthBackend implements ReplyHandler {
    public final ReplyHandler next;

    public ApiBackend(ApiEndpoints endpoints, Endpoint tokenEndpoint) {
        super(endpoints, tokenEndpoint);
        this.next = null;
    }

    public ApiBackend(int kind, AuthBackend backend, ReplyHandler next) {
        super(backend.endpoints, backend.tokenEndpoint);
        this.next = next;
    }

    @Override
    public void onReply(Object reply) {
        next.onReply(reply);
    }
}
