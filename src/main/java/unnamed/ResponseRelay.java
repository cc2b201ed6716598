package unnamed;

/**
 * Hands a backend reply on to target. owner is the backend or API that sent the request, and kind
 * numbers the call; subclasses that do more with the reply use them.
 */
public class ResponseRelay implements ReplyHandler {
    public final Object owner;
    public final ReplyHandler target;
    public final int kind;

    public ResponseRelay(Object owner, ReplyHandler target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReply(Object reply) {
        target.onReply(reply);
    }
}
