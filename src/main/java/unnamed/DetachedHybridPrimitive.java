package unnamed;

/** The hybrid primitive of kind 21; the app's build kept no part of it but its type. */
public final class DetachedHybridPrimitive {
}
