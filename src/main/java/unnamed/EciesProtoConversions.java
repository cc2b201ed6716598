package unnamed;

import com.google.crypto.tink.proto.EciesAeadHkdfPublicKey;
import java.security.GeneralSecurityException;

/** Conversions for ECIES keys. */
public final class EciesProtoConversions extends Conversions {
    /** The EciesAeadHkdfPublicKey proto of the key, as Tink serializes it. */
    public static ProtoRuntime toPublicKeyProto(EciesPublicKeyObject key) throws GeneralSecurityException {
        return ProtoRuntime.parse(EciesAeadHkdfPublicKey.newBuilder(),
                PrimitiveLookup.SERIALIZATIONS.serializeKey(key.tinkKey, null).getValue());
    }
}
