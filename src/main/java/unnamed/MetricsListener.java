package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Keeps the formats of loads not yet reported, by track type, and the last batch of events. */
public final class MetricsListener implements PlaybackListener {
    /** Gives each period one session id. */
    public static final class Sessions {
        private final Map<PeriodId, String> ids = new HashMap<>();

        public String getSessionId(Object timeline, PeriodId periodId) {
            return ids.computeIfAbsent(periodId, id -> UUID.randomUUID().toString());
        }
    }

    public final Sessions sessionTracker = new Sessions();
    public PendingEntry pendingVideoFormat;
    public PendingEntry pendingAudioFormat;
    public PendingEntry pendingTextFormat;
    public ResultSink events;

    public void dispatch(EventKey player, ResultSink events) {
        this.events = events;
    }
}
