/*
 * Holds a builder for Tink's HmacKey proto; newBuilder wraps a fresh one in a ProtoBuilder, and
 * the static setters fill in its params and key value.
 */
package unnamed;

import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.protobuf.ByteString;

/** Tink's HmacKey proto. */
public final class HmacKeyProto extends ProtoRuntime {
    private HmacKeyProto() {
        super(HmacKey.newBuilder());
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new HmacKeyProto());
    }

    /**
     * The params message is built at this call, so later edits to params don't reach this key.
     */
    public static void setParams(HmacKeyProto proto, HmacParamsProto params) {
        ((HmacKey.Builder) proto.builder).setParams((HmacParams) params.builder.build());
    }

    public static void setKeyValue(HmacKeyProto proto, ByteString keyValue) {
        ((HmacKey.Builder) proto.builder).setKeyValue(keyValue);
    }
}
