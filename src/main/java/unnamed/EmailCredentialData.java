package unnamed;

/** An email and password to link to the user of idToken. */
public final class EmailCredentialData implements AuthPayload {
    public final String email;
    public final String password;
    public String idToken;
    public boolean linking;

    public EmailCredentialData(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
