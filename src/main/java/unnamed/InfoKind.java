package unnamed;

/** Which user-agent value to make: 4 target SDK, 5 min SDK, 6 device kind, else installer. */
public final class InfoKind {
    public final int code;

    public InfoKind(int code) {
        this.code = code;
    }
}
