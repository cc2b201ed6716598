/*
 * Wraps a DataBundle serialization as a Tink LegacyProtoKey, converted through LegacyKeyCodec. It
 * derives the output prefix from the bundle's prefix type and id requirement.
 */
package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;

/** A key known only by its serialization (Tink's LegacyProtoKey). */
public final class SerializedKeyObject extends KeyObject {
    public final DataBundle serialization;

    public SerializedKeyObject(DataBundle serialization) throws GeneralSecurityException {
        super(new LegacyProtoKey(LegacyKeyCodec.toTink(serialization), InsecureSecretKeyAccess.get()));
        this.serialization = serialization;
    }

    public Bytes outputPrefix() {
        // The casts require outputPrefixType to be an OutputPrefixKind and idRequirement to be an
        // Integer.
        return Conversions.outputPrefix(
                (OutputPrefixKind) serialization.outputPrefixType, (Integer) serialization.idRequirement);
    }
}
