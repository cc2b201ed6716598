package unnamed;

/** ResponseRelay under the name the token and sign-up calls use. */
public final class TokenResponseCallback extends ResponseRelay {
    public TokenResponseCallback(Object owner, ReplyHandler target, int kind) {
        super(owner, target, kind);
    }
}
