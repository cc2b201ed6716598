package unnamed;

/** The signed-in user: its id and email. */
public class AuthUser {
    public final String uid;
    public final String email;

    public AuthUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    // The sign-in role's details, set by AuthSupport.createUser: the app, display name, sign-in
    // methods, and the user's tokens (info and session are the same record).
    public Object app;
    public String displayName;
    public java.util.List providers;
    public TokenResponse info;
    public TokenResponse session;
}
