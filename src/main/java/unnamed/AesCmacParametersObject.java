/*
 * Carries Tink AES-CMAC parameters as the project's ParametersObject by passing them to its
 * constructor.
 */
package unnamed;

import com.google.crypto.tink.mac.AesCmacParameters;

/** AES-CMAC parameters. */
public final class AesCmacParametersObject extends ParametersObject {
    public AesCmacParametersObject(AesCmacParameters parameters) {
        super(parameters);
    }
}
