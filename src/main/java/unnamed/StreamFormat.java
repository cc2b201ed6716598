package unnamed;

/** A stream format's size; -1 for an unknown side. */
public final class StreamFormat {
    public final int width;
    public final int height;

    public StreamFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
