package unnamed;

/** A second-factor session: the id token of the user who enrolls. */
public final class EnrollmentSession {
    public final String sessionId;

    public EnrollmentSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
