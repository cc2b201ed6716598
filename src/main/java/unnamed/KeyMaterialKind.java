/*
 * Mirrors Tink's key material types one-to-one by name; the tink field maps a constant back to
 * Tink's value.
 */
package unnamed;

import com.google.crypto.tink.ProtoKeySerialization.KeyMaterialType;

/** Key material kinds of serialized keys, each with Tink's value. */
public enum KeyMaterialKind {
    SYMMETRIC(KeyMaterialType.SYMMETRIC),
    ASYMMETRIC_PRIVATE(KeyMaterialType.ASYMMETRIC_PRIVATE),
    ASYMMETRIC_PUBLIC(KeyMaterialType.ASYMMETRIC_PUBLIC),
    REMOTE(KeyMaterialType.REMOTE);

    public final KeyMaterialType tink;

    KeyMaterialKind(KeyMaterialType tink) {
        this.tink = tink;
    }

    static KeyMaterialKind of(KeyMaterialType tink) {
        // A Tink type with no same-named constant here makes valueOf throw
        // IllegalArgumentException.
        return valueOf(tink.toString());
    }
}
