package unnamed;

/** The other handler interface that BaseHandler joins. */
public interface HandlerMarker {
}
