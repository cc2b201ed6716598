package unnamed;

/** A task posted to run later. */
public interface ScheduledRunnable extends Runnable {
}
