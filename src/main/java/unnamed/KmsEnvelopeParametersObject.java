package unnamed;

import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;

/** KMS envelope AEAD parameters and their variant. */
public final class KmsEnvelopeParametersObject extends ParametersObject {
    public KmsEnvelopeParametersObject(LegacyKmsEnvelopeAeadParameters parameters) {
        super(parameters, parameters.getVariant());
    }
}
