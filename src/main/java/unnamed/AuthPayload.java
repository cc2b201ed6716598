package unnamed;

/** A value that an AuthRequestTask carries to its call. */
public interface AuthPayload {
}
