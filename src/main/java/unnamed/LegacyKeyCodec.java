/*
 * Converts keys and parameters to and from serialized records through the serializations in
 * PrimitiveLookup.SERIALIZATIONS. The serialize methods copy the type URL, value and prefix kind
 * out of Tink's serialization, and for keys also the material kind and id requirement. The toTink
 * methods cast the record fields back and map the enums to Tink's values, and parseParameters
 * relies on them.
 */
package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.internal.LegacyProtoParameters;
import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;

/** Keys and parameters to and from their serialized records, by Tink's serializations. */
public class LegacyKeyCodec {
    /** Parameters known only by their serialization (Tink's LegacyProtoParameters). */
    public static ParametersObject parseParameters(ParametersRecord serialized) throws GeneralSecurityException {
        // toTink casts the record's fields, so fields of other types raise ClassCastException
        // here.
        return new ParametersObject(new LegacyProtoParameters(toTink(serialized)));
    }

    public static KeyObject parseKey(DataBundle keyData) throws GeneralSecurityException {
        return new SerializedKeyObject(keyData);
    }

    public static DataBundle serialize(KeyObject key) throws GeneralSecurityException {
        // InsecureSecretKeyAccess lets Tink include secret key material in the result.
        ProtoKeySerialization serialization =
                PrimitiveLookup.SERIALIZATIONS.serializeKey(key.tinkKey, InsecureSecretKeyAccess.get());
        // The id requirement stays null for keys without one.
        return DataBundle.create(serialization.getTypeUrl(), serialization.getValue(),
                KeyMaterialKind.of(serialization.getKeyMaterialType()),
                OutputPrefixKind.of(serialization.getOutputPrefixType()), serialization.getIdRequirementOrNull());
    }

    public static ParametersRecord serialize(ParametersObject parameters) throws GeneralSecurityException {
        ProtoParametersSerialization serialization =
                PrimitiveLookup.SERIALIZATIONS.serializeParameters(parameters.tinkParameters);
        return ParametersRecord.create(serialization.getTypeUrl(), serialization.getValue(),
                OutputPrefixKind.of(serialization.getOutputPrefixType()));
    }

    static ProtoParametersSerialization toTink(ParametersRecord serialized) throws GeneralSecurityException {
        return ProtoParametersSerialization.create((String) serialized.typeUrl,
                ((OutputPrefixKind) serialized.outputPrefix).tink, (ByteString) serialized.value);
    }

    static ProtoKeySerialization toTink(DataBundle keyData) throws GeneralSecurityException {
        // The bundle's fields must hold a String, a ByteString, both enums and an Integer or null.
        return ProtoKeySerialization.create((String) keyData.typeUrl, (ByteString) keyData.value,
                ((KeyMaterialKind) keyData.materialKind).tink, ((OutputPrefixKind) keyData.outputPrefixType).tink,
                (Integer) keyData.idRequirement);
    }
}
