package unnamed;

/**
 * The suspend function a SuspendContinuation re-enters: the resumed continuation has its resumed
 * bit cleared, moves to its next label and finishes with the stored result.
 */
public class SuspendTarget {
    public Object execute(SuspendContinuation continuation) {
        continuation.resultBits &= Integer.MAX_VALUE;
        continuation.label++;
        return continuation.result;
    }
}
