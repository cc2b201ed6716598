package unnamed;

/**
 * Builds a proto: the static setters of the proto classes change {@code instance}, after
 * copyOnWrite has parted it from any message built before.
 */
public final class ProtoBuilder {
    public ProtoRuntime instance;
    private boolean built;

    ProtoBuilder(ProtoRuntime instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public ProtoRuntime build() {
        built = true;
        return instance;
    }
}
