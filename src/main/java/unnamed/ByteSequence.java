package unnamed;

import com.google.crypto.tink.util.Bytes;

/** Immutable bytes (Tink's Bytes). */
public final class ByteSequence {
    public final Bytes bytes;

    public ByteSequence(Bytes bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
