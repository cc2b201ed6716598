package unnamed;

/** ResponseRelay under the name the createAuthUri call uses. */
public final class UriResponseRelay extends ResponseRelay {
    public UriResponseRelay(Object owner, ReplyHandler target, int kind) {
        super(owner, target, kind);
    }
}
