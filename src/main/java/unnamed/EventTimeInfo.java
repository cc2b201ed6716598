package unnamed;

/** When and in which period an event happened. */
public final class EventTimeInfo {
    public final Object timeline;
    public final PeriodId periodId;

    public EventTimeInfo(Object timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
