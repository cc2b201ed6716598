package unnamed;

/** A named user-agent value. */
public record LibraryVersion(String name, String version) {
}
