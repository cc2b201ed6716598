package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Gets a JCA engine for an algorithm, from the given provider or, when null, the default one. */
public interface ProviderEngineFactory {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
