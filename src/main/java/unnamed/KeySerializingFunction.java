package unnamed;

import java.security.GeneralSecurityException;

/** Writes a key as a serialized record. */
public interface KeySerializingFunction {
    DataBundle serializeKey(KeyObject key) throws GeneralSecurityException;
}
