package unnamed;

import java.security.GeneralSecurityException;

/** Reads a key from its serialized record. */
public interface KeyParsingFunction {
    KeyObject parseKey(DataBundle keyData) throws GeneralSecurityException;
}
