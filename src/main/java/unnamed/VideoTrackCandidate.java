package unnamed;

/** A video track to choose from, flagged by whether it fits the viewport. */
public record VideoTrackCandidate(int rendererIndex, FormatGroup group, int trackIndex, SelectionParameters parameters,
        int support, int targetPixelCount, boolean isWithinMaxConstraints) {
}
