package unnamed;

import com.google.protobuf.ByteString;

/** Proto bytes copied from an array. */
public final class LiteralByteStringValue extends ByteStringValue {
    public LiteralByteStringValue(ByteString bytes) {
        super(bytes);
    }
}
