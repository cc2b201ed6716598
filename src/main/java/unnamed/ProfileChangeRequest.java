package unnamed;

/** A profile change: the new display name. */
public final class ProfileChangeRequest implements AuthPayload {
    public final String displayName;

    public ProfileChangeRequest(String displayName) {
        this.displayName = displayName;
    }
}
