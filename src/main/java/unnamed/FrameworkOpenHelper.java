package unnamed;

public final class FrameworkOpenHelper {
    public static final int MARKER = 0;

    private FrameworkOpenHelper() {
    }
}
