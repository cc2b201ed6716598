package unnamed;

/** ResponseRelay under the name AuthRequestTask uses. */
public final class BackendResponseCallback extends ResponseRelay {
    public BackendResponseCallback(Object owner, ReplyHandler target, int kind) {
        super(owner, target, kind);
    }
}
