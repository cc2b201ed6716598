/*
 * Holds either a serialized parameters record, filled in by create, or the key size, tag size and
 * variant that build passes to Tink's AES-CMAC parameters builder.
 */
package unnamed;

import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;

/** Serialized parameters (Tink's ProtoParametersSerialization), and the AES-CMAC parameters builder. */
public final class ParametersRecord {
    public Object typeUrl;
    public Object value;
    public Object outputPrefix;
    /**
     * Only build reads keySize and tagSize. If their setters are not called first, they stay 0
     * when passed to Tink.
     */
    private int keySize;
    private int tagSize;

    public static ParametersRecord create(String typeUrl, ByteString value, OutputPrefixKind outputPrefix) {
        ParametersRecord record = new ParametersRecord();
        record.typeUrl = typeUrl;
        record.value = value;
        record.outputPrefix = outputPrefix;
        return record;
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }

    /**
     * Tink's builder checks the sizes and the variant and can throw GeneralSecurityException.
     * outputPrefix must hold an AesCmacParameters.Variant here.
     */
    public AesCmacParametersObject build() throws GeneralSecurityException {
        return new AesCmacParametersObject(AesCmacParameters.builder()
                .setKeySizeBytes(keySize)
                .setTagSizeBytes(tagSize)
                .setVariant((AesCmacParameters.Variant) outputPrefix)
                .build());
    }
}
