package unnamed;

/** What an action code is for: its operation (the request type) and its email. */
public final class ActionCodeResultInfo {
    public final String operation;
    public final String email;

    public ActionCodeResultInfo(ResetPasswordResponse response) {
        this.operation = response.requestType;
        this.email = response.email;
    }
}
