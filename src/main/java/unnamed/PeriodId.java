package unnamed;

/** A media period; sessions are told apart by it. */
public final class PeriodId {
}
