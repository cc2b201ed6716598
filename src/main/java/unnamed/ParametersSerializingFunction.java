package unnamed;

import java.security.GeneralSecurityException;

/** Writes parameters as a serialized record. */
public interface ParametersSerializingFunction {
    ParametersRecord serializeParameters(ParametersObject parameters) throws GeneralSecurityException;
}
