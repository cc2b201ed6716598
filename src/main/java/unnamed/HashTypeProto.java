package unnamed;

import com.google.crypto.tink.proto.HashType;

/** A hash type of Tink's protos. */
public final class HashTypeProto {
    public final HashType value;

    HashTypeProto(HashType value) {
        this.value = value;
    }
}
