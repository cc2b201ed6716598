package unnamed;

/** Starts work that finishes through the given completer. */
public interface FutureAttacher {
    Object startWork(FutureCompleter work);
}
