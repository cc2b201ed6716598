package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** Protobuf's extension registry. */
public final class ProtoExtensions {
    public static final ProtoExtensions EMPTY = new ProtoExtensions(ExtensionRegistryLite.getEmptyRegistry());

    public final ExtensionRegistryLite registry;

    private ProtoExtensions(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
