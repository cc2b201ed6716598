package unnamed;

import com.google.protobuf.ByteString;

/**
 * A record of named fields; for TinkKeyHandler, a serialized key as Tink's ProtoKeySerialization
 * holds it; for the sign-in requests, the transport of an endpoint's requests.
 */
public class DataBundle {
    public Object typeUrl;
    public Object value;
    public Object materialKind;
    public Object outputPrefixType;
    public Object idRequirement;

    public static DataBundle create(String typeUrl, ByteString value, KeyMaterialKind materialKind,
            OutputPrefixKind outputPrefixType, Integer idRequirement) {
        DataBundle bundle = new DataBundle();
        bundle.typeUrl = typeUrl;
        bundle.value = value;
        bundle.materialKind = materialKind;
        bundle.outputPrefixType = outputPrefixType;
        bundle.idRequirement = idRequirement;
        return bundle;
    }

    // The sign-in role: the transport of an endpoint's requests, with the locale they carry, if any.
    public String locale;
}
