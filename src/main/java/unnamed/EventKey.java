package unnamed;

/** The player a batch of events came from. */
public class EventKey {
}
