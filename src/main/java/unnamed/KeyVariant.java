package unnamed;

/** The variant of Tink's parameters, named as the output prefix kinds are. */
public enum KeyVariant {
    PREFIXED,
    CRUNCHY,
    LEGACY,
    PLAIN;

    /** Tink's variant by its name: TINK is PREFIXED and NO_PREFIX is PLAIN. */
    static KeyVariant of(Object tinkVariant) {
        String name = tinkVariant.toString();
        return name.equals("TINK") ? PREFIXED : name.equals("NO_PREFIX") ? PLAIN : valueOf(name);
    }
}
