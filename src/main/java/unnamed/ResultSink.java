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
}
