package unnamed;

import java.security.GeneralSecurityException;

/** Reads parameters from their serialized record. */
public interface ParametersParsingFunction {
    ParametersObject parseParameters(ParametersRecord serialized) throws GeneralSecurityException;
}
