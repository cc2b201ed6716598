package unnamed;

import com.google.crypto.tink.proto.HashType;

/** Conversions for HMAC keys. */
public final class HmacProtoConversions extends Conversions {
    public static final HashTypes HASH_TYPES = new HashTypes();

    /** Maps Tink's HMAC hash types to the proto's, by name. */
    public static final class HashTypes {
        public Object toProtoValue(Object hashType) {
            return HashType.valueOf(hashType.toString());
        }
    }
}
