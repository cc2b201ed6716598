package unnamed;

/** Another name for LegacyKeyCodec's serializers. */
public final class AesGcmSivKeySerializer extends LegacyKeyCodec {
}
