package unnamed;

import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.util.Bytes;

/** Conversions between the project's records and other forms. */
public class Conversions {
    /** The bytes a key's output puts first: Tink's for PREFIXED, legacy for CRUNCHY and LEGACY. */
    public static Bytes outputPrefix(OutputPrefixKind kind, Integer idRequirement) {
        switch (kind) {
            case PREFIXED:
                return OutputPrefixUtil.getTinkOutputPrefix(idRequirement);
            case PLAIN:
                return OutputPrefixUtil.EMPTY_PREFIX;
            default:
                return OutputPrefixUtil.getLegacyOutputPrefix(idRequirement);
        }
    }

    public static OutputPrefixKind toOutputPrefix(KeyVariant variant) {
        return OutputPrefixKind.valueOf(variant.name());
    }

    // The sign-in role: a second factor as the service reports it → the app's view of it.
    public static MultiFactorInfoObject toMultiFactorInfo(MfaInfo info) {
        return new MultiFactorInfoObject(info.mfaEnrollmentId, info.displayName, info.phoneInfo);
    }
}
