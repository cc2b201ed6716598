package unnamed;

/** Conversions for KMS AEAD parameters; the members are Conversions'. */
public final class KmsAeadConversions extends Conversions {
}
