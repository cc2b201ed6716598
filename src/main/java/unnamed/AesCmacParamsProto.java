package unnamed;

import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/** Tink's AesCmacKeyFormat proto: key size and tag parameters. */
public final class AesCmacParamsProto {
    private final AesCmacKeyFormat format;

    private AesCmacParamsProto(AesCmacKeyFormat format) {
        this.format = format;
    }

    public static AesCmacParamsProto parseFrom(ByteString value, ProtoExtensions extensions)
            throws InvalidProtoException {
        try {
            return new AesCmacParamsProto(AesCmacKeyFormat.parseFrom(value, extensions.registry));
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtoException(e);
        }
    }

    public int getKeySize() {
        return format.getKeySize();
    }

    public AesCmacParams getParams() {
        return format.getParams();
    }
}
