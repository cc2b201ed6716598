package unnamed;

/** The reply to /setAccountInfo: the account's email. */
public class SetAccountInfoResponse {
    public String email;
}
