package unnamed;

/** Hands the reply to a phone code request, its session info or failure, to the number's callers. */
public final class VerificationResponseCallback implements ReplyHandler {
    public final VerificationTracker tracker;
    public final ReplyHandler caller;
    public final String phoneNumber;

    public VerificationResponseCallback(VerificationTracker tracker, ReplyHandler caller, String phoneNumber) {
        this.tracker = tracker;
        this.caller = caller;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onReply(Object reply) {
        tracker.deliver(phoneNumber, reply instanceof SendVerificationCodeResponse ? ((SendVerificationCodeResponse) reply).sessionInfo : reply);
    }
}
