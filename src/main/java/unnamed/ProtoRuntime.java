package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.security.GeneralSecurityException;

/** Base of the proto classes: a message held in Tink's generated proto builder. */
public class ProtoRuntime implements Cloneable {
    MessageLite.Builder builder;

    ProtoRuntime(MessageLite.Builder builder) {
        this.builder = builder;
    }

    /** The message of {@code empty}'s type that the bytes hold. */
    static ProtoRuntime parse(MessageLite.Builder empty, ByteString bytes) throws GeneralSecurityException {
        try {
            return new ProtoRuntime(empty.mergeFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()));
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public ByteString toByteString() {
        return builder.build().toByteString();
    }

    /** A copy with a builder of its own. */
    ProtoRuntime copy() {
        try {
            ProtoRuntime copy = (ProtoRuntime) clone();
            copy.builder = builder.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
