package unnamed;

/** The callback registered for a result key. */
public final class CallbackEntry {
    public final ActivityResultHandler callback;

    public CallbackEntry(ActivityResultHandler callback) {
        this.callback = callback;
    }
}
