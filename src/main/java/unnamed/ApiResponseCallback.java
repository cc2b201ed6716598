package unnamed;

/** ResponseRelay under the name the token and sign-up calls use. */
public final class ApiResponseCallback extends ResponseRelay {
    public ApiResponseCallback(Object owner, ReplyHandler target, int kind) {
        super(owner, target, kind);
    }
}
