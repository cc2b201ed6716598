package unnamed;

/** Takes one reply and hands it to the channel's reply handler. */
public class ResultSink {
    public final ReplyHandler reply;

    public ResultSink(ReplyHandler reply) {
        this.reply = reply;
    }

    public void accept(Object value) {
        reply.onReply(value);
    }

    // The batched-events role: the flags a listener collected and the event times they go with.
    public EventCallback flags;
    public Object eventTimes;

    public ResultSink(EventCallback flags, Object eventTimes) {
        this(null);
        this.flags = flags;
        this.eventTimes = eventTimes;
    }
}
