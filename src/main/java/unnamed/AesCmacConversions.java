/*
 * Maps an output prefix kind to Tink's AES-CMAC variant; PREFIXED becomes TINK, and CRUNCHY and
 * LEGACY keep their names.
 */
package unnamed;

import com.google.crypto.tink.mac.AesCmacParameters.Variant;

/** Conversions for AES-CMAC parameters. */
public final class AesCmacConversions {
    public static Variant toVariant(OutputPrefixKind kind) {
        switch (kind) {
            case PREFIXED:
                return Variant.TINK;
            case CRUNCHY:
                return Variant.CRUNCHY;
            case LEGACY:
                return Variant.LEGACY;
            // Every other kind, PLAIN included, gets NO_PREFIX.
            default:
                return Variant.NO_PREFIX;
        }
    }
}
