package unnamed;

/** A block of work that gives a result. */
public interface WorkBlock {
    Object invoke();
}
