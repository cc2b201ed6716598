package unnamed;

/** One of the two handler interfaces that BaseHandler joins. */
public interface HandlerContract {
}
