/*
 * Wraps Tink's legacy KMS AEAD parameters with their variant and copies out the key URI.
 */
package unnamed;

import com.google.crypto.tink.aead.LegacyKmsAeadParameters;

/** KMS AEAD parameters: key URI and variant. */
public final class KmsAeadParametersObject extends ParametersObject {
    public final String keyUri;

    public KmsAeadParametersObject(LegacyKmsAeadParameters parameters) {
        super(parameters, parameters.variant());
        keyUri = parameters.keyUri();
    }
}
