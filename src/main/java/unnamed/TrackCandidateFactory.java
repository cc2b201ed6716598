package unnamed;

/** Builds the track candidates of one format group. */
public interface TrackCandidateFactory {
    ArrayBackedList buildChildTasks(int index, FormatGroup group, int[] expectedCounts);
}
