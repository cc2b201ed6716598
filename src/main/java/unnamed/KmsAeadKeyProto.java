/*
 * Holds a builder for Tink's KmsAeadKeyFormat proto; newBuilder wraps a fresh one in a
 * ProtoBuilder, and setKeyUri writes the key URI.
 */
package unnamed;

import com.google.crypto.tink.proto.KmsAeadKeyFormat;

/** Tink's KmsAeadKeyFormat proto, the parameters of a KmsAeadKey. */
public final class KmsAeadKeyProto extends ProtoRuntime {
    /**
     * The constructor is private, so instances come only from newBuilder.
     */
    private KmsAeadKeyProto() {
        super(KmsAeadKeyFormat.newBuilder());
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new KmsAeadKeyProto());
    }

    public static void setKeyUri(KmsAeadKeyProto proto, String keyUri) {
        ((KmsAeadKeyFormat.Builder) proto.builder).setKeyUri(keyUri);
    }
}
