package unnamed;

public class Conversions {
    // The sign-in role: a second factor as the service reports it → the app's view of it.
    public static MultiFactorInfoObject toMultiFactorInfo(MfaInfo info) {
        return new MultiFactorInfoObject(info.mfaEnrollmentId, info.displayName, info.phoneInfo);
    }
}
