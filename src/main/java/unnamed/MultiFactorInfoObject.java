package unnamed;

/** A second factor: its enrollment id, display name and phone number. */
public final class MultiFactorInfoObject {
    public final String uid;
    public final String displayName;
    public final String phoneNumber;

    public MultiFactorInfoObject(String uid, String displayName, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }
}
