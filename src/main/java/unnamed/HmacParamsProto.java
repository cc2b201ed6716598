/*
 * Holds a builder for Tink's HmacParams proto; newBuilder wraps a fresh one in a ProtoBuilder, and
 * the static setters write the tag size and hash.
 */
package unnamed;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacParams;

/** Tink's HmacParams proto. */
public final class HmacParamsProto extends ProtoRuntime {
    /**
     * The constructor is private, so instances come only from newBuilder.
     */
    private HmacParamsProto() {
        super(HmacParams.newBuilder());
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new HmacParamsProto());
    }

    public static void setTagSize(HmacParamsProto proto, int tagSize) {
        ((HmacParams.Builder) proto.builder).setTagSize(tagSize);
    }

    public static void setHash(HmacParamsProto proto, HashType hash) {
        ((HmacParams.Builder) proto.builder).setHash(hash);
    }
}
