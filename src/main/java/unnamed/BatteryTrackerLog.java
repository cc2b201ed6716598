/*
 * Holds one shared log tag, built by prefixing a fixed tracker name.
 */
package unnamed;

public abstract class BatteryTrackerLog {
   public static final String TAG = LogTags.tagWithPrefix("BatteryChrgTracker");
}
