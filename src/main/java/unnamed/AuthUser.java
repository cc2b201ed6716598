package unnamed;

/** The signed-in user: its id and email. */
public class AuthUser {
    public final String uid;
    public final String email;

    public AuthUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }
}
