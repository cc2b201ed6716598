package unnamed;

/** A key's primitive with the key's id. */
public final class PrimitiveEntry {
    public final AeadCipher aead;
    public final int keyId;

    public PrimitiveEntry(AeadCipher aead, int keyId) {
        this.aead = aead;
        this.keyId = keyId;
    }
}
