package unnamed;

import java.security.GeneralSecurityException;

/** Wraps a keyset's primitives, made by {@code factory}, into one primitive. */
public interface PrimitiveSetWrapper {
    Object wrap(TaggedRecord keyset, TaggedRecord factory) throws GeneralSecurityException;
}
