/*
 * Looks up Tink key managers by type URL and turns serialized keys into this program's primitive
 * types. The static block registers Tink's hybrid config before INSTANCE exists. INSTANCE holds no
 * manager and serves to call getManager, which returns a new lookup bound to one manager.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.hybrid.HybridConfig;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;

/** Tink's registry, with Tink's hybrid config (and so its AEAD and MAC configs) registered. */
public final class PrimitiveLookup {
    static {
        try {
            HybridConfig.register();
        } catch (GeneralSecurityException e) {
            // A failed registration makes class loading fail, so no lookup runs against an
            // unregistered registry.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static final PrimitiveLookup INSTANCE = new PrimitiveLookup(null);

    /** Tink's serializations, which the configs registered. */
    static final MutableSerializationRegistry SERIALIZATIONS = MutableSerializationRegistry.globalInstance();

    private final KeyManager<?> manager;

    private PrimitiveLookup(KeyManager<?> manager) {
        this.manager = manager;
    }

    /** The manager for AeadCipher (Tink's Aead) or RemoteHybridPrimitive (Tink's HybridDecrypt). */
    public PrimitiveLookup getManager(Class<?> primitive, String typeUrl) throws GeneralSecurityException {
        // Any class other than AeadCipher asks for HybridDecrypt.
        Class<?> tinkPrimitive = primitive == AeadCipher.class ? Aead.class : HybridDecrypt.class;
        return new PrimitiveLookup(Registry.getKeyManager(typeUrl, tinkPrimitive));
    }

    public Object getPrimitive(ByteString key) throws GeneralSecurityException {
        // Needs a lookup returned by getManager, because INSTANCE's manager is null.
        Object primitive = manager.getPrimitive(key);
        if (primitive instanceof Aead) {
            return new AeadCipher((Aead) primitive, new byte[0]);
        }
        // Any primitive that is not an Aead is cast to HybridDecrypt, and its decrypt method
        // becomes the RemoteHybridPrimitive.
        return (RemoteHybridPrimitive) ((HybridDecrypt) primitive)::decrypt;
    }
}
