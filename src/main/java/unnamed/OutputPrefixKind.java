package unnamed;

import com.google.crypto.tink.ProtoKeySerialization.OutputPrefixType;

/** Output prefix kinds of serialized keys, each with Tink's value. */
public enum OutputPrefixKind {
    PREFIXED(OutputPrefixType.TINK),
    CRUNCHY(OutputPrefixType.CRUNCHY),
    LEGACY(OutputPrefixType.LEGACY),
    PLAIN(OutputPrefixType.RAW);

    public final OutputPrefixType tink;

    OutputPrefixKind(OutputPrefixType tink) {
        this.tink = tink;
    }

    /** Tink's type by its name: TINK is PREFIXED and RAW is PLAIN. */
    static OutputPrefixKind of(OutputPrefixType tink) {
        String name = tink.toString();
        return name.equals("TINK") ? PREFIXED : name.equals("RAW") ? PLAIN : valueOf(name);
    }
}
