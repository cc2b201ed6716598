package unnamed;

import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import java.security.GeneralSecurityException;

/** Conversions for KMS envelope AEAD parameters. */
public final class KmsEnvelopeConversions {
    /** The KmsEnvelopeAeadKeyFormat proto of the parameters, as Tink serializes them. */
    public static ProtoRuntime toProto(KmsEnvelopeParametersObject parameters) throws GeneralSecurityException {
        return ProtoRuntime.parse(KmsEnvelopeAeadKeyFormat.newBuilder(),
                PrimitiveLookup.SERIALIZATIONS.serializeParameters(parameters.tinkParameters).getValue());
    }
}
