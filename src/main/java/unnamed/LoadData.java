package unnamed;

/** A media load: the format loaded, why it was selected and its track type. */
public final class LoadData {
    public final StreamFormat format;
    public final int selectionReason;
    public final int trackType;

    public LoadData(StreamFormat format, int selectionReason, int trackType) {
        this.format = format;
        this.selectionReason = selectionReason;
        this.trackType = trackType;
    }
}
