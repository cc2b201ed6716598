/*
 * Wraps Tink's HMAC parameters with their variant and copies out the tag size in bytes and the
 * hash type.
 */
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;

/** HMAC parameters: tag size, hash type and variant. */
public final class HmacParametersObject extends ParametersObject {
    public final int tagSize;
    public final Object hashType;

    public HmacParametersObject(HmacParameters parameters) {
        super(parameters, parameters.getVariant());
        tagSize = parameters.getCryptographicTagSizeBytes();
        hashType = parameters.getHashType();
    }
}
