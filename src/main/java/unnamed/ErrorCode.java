package unnamed;

/** The code a ChainedException carries. */
public enum ErrorCode {
    UNKNOWN
}
