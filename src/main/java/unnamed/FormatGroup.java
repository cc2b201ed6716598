package unnamed;

/** The formats of one track group. */
public final class FormatGroup {
    public final int length;
    public final StreamFormat[] formats;

    public FormatGroup(StreamFormat... formats) {
        this.length = formats.length;
        this.formats = formats;
    }
}
