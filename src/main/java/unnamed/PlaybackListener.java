package unnamed;

/** A listener to a player's events. */
public interface PlaybackListener {
}
