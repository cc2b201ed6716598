package unnamed;

/** Another name for LegacyKeyCodec's serializers. */
public final class XAesGcmKeySerializer extends LegacyKeyCodec {
}
