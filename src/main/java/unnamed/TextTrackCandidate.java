package unnamed;

/** A text track to choose from, with the language of the chosen video. */
public record TextTrackCandidate(int rendererIndex, FormatGroup group, int trackIndex, SelectionParameters parameters,
        int support, String videoLanguage) {
}
