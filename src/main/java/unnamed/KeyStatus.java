package unnamed;

/** Status of a key in a keyset. */
public enum KeyStatus {
    ENABLED,
    DISABLED
}
