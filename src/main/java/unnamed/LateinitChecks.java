package unnamed;

public final class LateinitChecks {
    private LateinitChecks() {
    }

    /** Raises the error for a lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
