package unnamed;

/** Another name for LegacyKeyCodec's serializers. */
public final class AeadParametersSerializer extends LegacyKeyCodec {
}
