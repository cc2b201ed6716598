package unnamed;

/** A primitive known by its kind number alone, as the app's build kept it (HMAC's is 27). */
public final class PrimitiveStub {
    public final int kind;

    public PrimitiveStub(int kind) {
        this.kind = kind;
    }
}
