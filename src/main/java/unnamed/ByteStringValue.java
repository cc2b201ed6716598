package unnamed;

import com.google.protobuf.ByteString;

/** Proto bytes (protobuf's ByteString). */
public class ByteStringValue {
    public final ByteString bytes;

    public ByteStringValue(ByteString bytes) {
        this.bytes = bytes;
    }

    public static LiteralByteStringValue copyFrom(byte[] bytes, int offset, int size) {
        return new LiteralByteStringValue(ByteString.copyFrom(bytes, offset, size));
    }
}
