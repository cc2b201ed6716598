package unnamed;

/** Receives the result registered for a launch. */
public interface ActivityResultHandler {
    void onResult(Object value);
}
