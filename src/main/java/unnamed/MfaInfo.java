package unnamed;

/** A second factor as the service reports it. */
public final class MfaInfo {
    public String mfaEnrollmentId;
    public String displayName;
    public String phoneInfo;
}
