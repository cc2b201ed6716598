package unnamed;

/** Another name for LegacyKeyCodec's serializers. */
public final class AesEaxKeySerializer extends LegacyKeyCodec {
}
