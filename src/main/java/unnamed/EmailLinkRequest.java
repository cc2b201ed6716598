package unnamed;

/** The /setAccountInfo body that links an email credential to its id token's account, in a tenant if given. */
public final class EmailLinkRequest extends SetAccountInfoRequest {
    public EmailLinkRequest(EmailCredentialData credential, String tenantId, String unused) {
        this.idToken = credential.idToken;
        this.email = credential.email;
        this.password = credential.password;
        this.extra = tenantId;
    }
}
