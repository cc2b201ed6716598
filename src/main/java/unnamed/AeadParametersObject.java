package unnamed;

import com.google.crypto.tink.aead.AeadParameters;

/** Parameters of an AEAD key. */
public final class AeadParametersObject extends ParametersObject {
    public AeadParametersObject(AeadParameters parameters) {
        super(parameters);
    }
}
