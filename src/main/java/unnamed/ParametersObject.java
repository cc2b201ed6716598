package unnamed;

import com.google.crypto.tink.Parameters;

/** Key parameters: Tink's parameters, and their variant where one is read. */
public class ParametersObject {
    public final Parameters tinkParameters;
    public KeyVariant variant;

    public ParametersObject(Parameters tinkParameters) {
        this.tinkParameters = tinkParameters;
    }

    ParametersObject(Parameters tinkParameters, Object tinkVariant) {
        this(tinkParameters);
        variant = KeyVariant.of(tinkVariant);
    }
}
