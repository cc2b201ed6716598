package unnamed;

public final class UserMapper {
    private UserMapper() {
    }

    /** The user's details as the channel sends them. */
    public static ImageValue convertUser(AuthUser user) {
        ImageValue details = new ImageValue();
        details.uid = user.uid;
        details.email = user.email;
        return details;
    }
}
