package unnamed;

/** The app's signature hash, sent so that the code's message can be read back automatically. */
public final class SignatureToken {
    public final String signature;

    public SignatureToken(String signature, int kind) {
        this.signature = signature;
    }
}
