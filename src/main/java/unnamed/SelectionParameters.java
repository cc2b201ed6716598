/*
 * Holds the viewport width and height used when choosing video tracks, and a flag for whether the
 * viewport orientation may change.
 */
package unnamed;

/** The viewport that video tracks are chosen for. */
public final class SelectionParameters {
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportOrientationMayChange;

    public SelectionParameters(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.viewportOrientationMayChange = viewportOrientationMayChange;
    }
}
