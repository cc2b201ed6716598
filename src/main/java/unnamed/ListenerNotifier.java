package unnamed;

/** The same listener event under the name CallbackAdapter uses. */
public interface ListenerNotifier extends ListenerEvent {
}
