package unnamed;

/** ResponseRelay under the name AuthRequestTask uses. */
public final class ConfigResponseCallback extends ResponseRelay {
    public ConfigResponseCallback(Object owner, ReplyHandler target, int kind) {
        super(owner, target, kind);
    }
}
