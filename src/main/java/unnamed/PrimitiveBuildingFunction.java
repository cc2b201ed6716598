package unnamed;

import java.security.GeneralSecurityException;

/** Makes the primitive for a key. */
public interface PrimitiveBuildingFunction {
    Object constructPrimitive(KeyObject key) throws GeneralSecurityException;
}
