package unnamed;

/** Starts what waited for the Bluetooth device. */
public interface StartCallback {
    void invoke();
}
