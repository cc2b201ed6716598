/*
 * These tests check TinkKeyHandler, whose behaviour is chosen by the integer kind given to its
 * constructor. They cover how it turns legacy parameter records and serialized keys into Tink
 * objects and back, builds AEAD and hybrid primitives from key objects, folds a list of key
 * entries into one primitive, and looks up JCA instances. Keys come from fresh keysets made by
 * gen. Each cryptographic check is a real encrypt-then-decrypt round trip, and serialization
 * checks are compared against Tink's own parser through PrimitiveLookup.SERIALIZATIONS and
 * LegacyKeyCodec.toTink.
 */
package unnamed;

import static com.google.crypto.tink.KeyStatus.*;
import static com.google.crypto.tink.aead.PredefinedAeadParameters.*;
import static com.google.crypto.tink.hybrid.PredefinedHybridParameters.*;
import static org.junit.Assert.*;

import com.google.crypto.tink.*;
import com.google.crypto.tink.aead.*;
import com.google.crypto.tink.hybrid.*;
import com.google.crypto.tink.hybrid.internal.HpkeEncrypt;
import com.google.crypto.tink.internal.LegacyProtoParameters;
import com.google.crypto.tink.mac.*;
import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import org.junit.Test;

public class TinkKeyHandlerTest {
  private static final byte[] TEXT = {1, 2, 3};
  private static final byte[] AD = {4};
  private static final Class<GeneralSecurityException> GSE = GeneralSecurityException.class;

  /** A new Tink key; the project's PrimitiveLookup registers Tink's configs. */
  @SuppressWarnings("unchecked")
  private static <K extends Key> K gen(Parameters parameters) throws GeneralSecurityException {
    assertNotNull(PrimitiveLookup.INSTANCE);
    // This takes the primary key of a new one-key keyset. The unchecked cast means a wrong K fails
    // only where the caller uses the result.
    return (K) KeysetHandle.generateNew(parameters).getPrimary().getKey();
  }

  private static AesGcmSivKey siv() throws GeneralSecurityException {
    // The TINK variant gives every key an id requirement, which entry and the unboxing in wrap
    // depend on; with a NO_PREFIX variant, getIdRequirementOrNull would be null.
    return gen(AesGcmSivParameters.builder().setKeySizeBytes(16)
        .setVariant(AesGcmSivParameters.Variant.TINK).build());
  }

  private static TinkKeyHandler handler(int kind) {
    return new TinkKeyHandler(kind);
  }

  private static Object primitive(int kind, KeyObject key) throws GeneralSecurityException {
    return handler(kind).constructPrimitive(key);
  }

  private static void assertRoundTrip(Object primitive) throws GeneralSecurityException {
    Aead aead = (Aead) primitive;
    byte[] ciphertext = aead.encrypt(TEXT, AD);
    assertArrayEquals(TEXT, aead.decrypt(ciphertext, AD));
    // Flipping the lowest bit of the last byte corrupts the authentication tag, so decrypt must
    // throw. Only the array's contents change, which lets the lambda still capture it.
    ciphertext[ciphertext.length - 1] ^= 1;
    assertThrows(GSE, () -> aead.decrypt(ciphertext, AD));
  }

  private static KeyEntry entry(AesGcmSivKey key, KeyStatus status, boolean primary) {
    // The arguments are the key object, its status, its output-prefix id and whether it is the
    // primary.
    return new KeyEntry(new AesGcmSivKeyObject(key), status, key.getIdRequirementOrNull(), primary);
  }

  @Test
  public void parseParameters() throws Exception {
    String url = "type.googleapis.com/google.crypto.tink.AesCmacKey";
    ByteString format = AesCmacKeyFormat.newBuilder().setKeySize(32)
        .setParams(AesCmacParams.newBuilder().setTagSize(10)).build().toByteString();
    // Kind 0 maps the CMAC record, with a 32-byte key, a 10-byte tag and the CRUNCHY prefix, to
    // AesCmacParameters of the CRUNCHY variant.
    TinkKeyHandler cmac = handler(0);
    assertEquals(AesCmacParameters.builder().setKeySizeBytes(32).setTagSizeBytes(10)
        .setVariant(AesCmacParameters.Variant.CRUNCHY).build(),
        cmac.parseParameters(ParametersRecord.create(url, format, OutputPrefixKind.CRUNCHY)).tinkParameters);
    ParametersRecord other = ParametersRecord.create("type.googleapis.com/Other", format, OutputPrefixKind.PLAIN);
    // Kind 18 accepts an unknown type URL by wrapping the record's Tink form in
    // LegacyProtoParameters, while kind 0 rejects the same record.
    assertEquals(new LegacyProtoParameters(LegacyKeyCodec.toTink(other)), handler(18).parseParameters(other).tinkParameters);
    assertThrows(GSE, () -> cmac.parseParameters(other));
    // A lone 0xFF byte is a truncated protobuf varint, so parsing the format fails with a
    // GeneralSecurityException.
    ByteString bad = ByteString.copyFrom(new byte[] {-1});
    assertThrows(GSE,
        () -> cmac.parseParameters(ParametersRecord.create(url, bad, OutputPrefixKind.PLAIN)));
  }

  @Test
  public void parseKeyKeepsSerialization() throws Exception {
    DataBundle bundle = LegacyKeyCodec.serialize(new AesGcmSivKeyObject(siv()));
    // parseKey keeps the bundle inside a SerializedKeyObject without re-encoding it, and
    // serializeKey returns that same instance.
    KeyObject key = handler(0).parseKey(bundle);
    assertSame(bundle, ((SerializedKeyObject) key).serialization);
    assertSame(bundle, handler(24).serializeKey(key));
  }

  @Test
  public void wrap() throws Exception {
    AesGcmSivKey a = siv(), b = siv(), c = siv();
    TinkKeyHandler handler = handler(3);
    TaggedRecord factory = new TaggedRecord(handler);
    // Key a is the enabled primary, b is enabled but not primary, and c is disabled.
    WrappedPrimitive wrapped = (WrappedPrimitive) handler.wrap(new TaggedRecord(Arrays.asList(
        entry(a, ENABLED, true), entry(b, ENABLED, false), entry(c, DISABLED, false))), factory);
    assertEquals((int) a.getIdRequirementOrNull(), wrapped.primary.keyId);
    assertRoundTrip(wrapped);
    byte[] fromB = ((Aead) primitive(3, new AesGcmSivKeyObject(b))).encrypt(TEXT, AD);
    // Ciphertext from a non-primary enabled key still decrypts, because the wrapped primitive
    // tries every enabled entry.
    assertArrayEquals(TEXT, wrapped.decrypt(fromB, AD));
    byte[] fromC = ((Aead) primitive(3, new AesGcmSivKeyObject(c))).encrypt(TEXT, AD);
    // The disabled key c is left out, so its ciphertext is rejected.
    assertThrows(GSE, () -> wrapped.decrypt(fromC, AD));
    // A list with no primary entry is refused.
    assertThrows(GSE, () -> handler.wrap(
        new TaggedRecord(Arrays.asList(entry(a, ENABLED, false))), factory));
    // A bare KeyObject, rather than a typed subclass, cannot be turned into a primitive and is
    // refused.
    assertThrows(GSE, () -> handler.wrap(new TaggedRecord(Arrays.asList(
        new KeyEntry(new KeyObject(a), ENABLED, 1, true))), factory));
  }

  @Test
  public void aeadPrimitives() throws Exception {
    // Kind 3 itself returns a WrappedPrimitive for an AES-GCM-SIV key object. Kinds 4, 5 and 8
    // cover a serialized AES-GCM key, ChaCha20-Poly1305 and XAES-256-GCM.
    Object builtIn = primitive(3, new AesGcmSivKeyObject(siv()));
    assertTrue(builtIn instanceof WrappedPrimitive);
    assertRoundTrip(builtIn);
    DataBundle gcm = LegacyKeyCodec.serialize(new AesGcmKeyObject(gen(AES128_GCM)));
    assertRoundTrip(primitive(4, new SerializedKeyObject(gcm)));
    assertRoundTrip(primitive(5, new ChaChaKeyObject(gen(CHACHA20_POLY1305))));
    assertRoundTrip(primitive(8, new XAesGcmKeyObject(gen(XAES_256_GCM_192_BIT_NONCE))));
  }

  @Test
  public void hybridPrimitives() throws Exception {
    EciesPrivateKey ecies = gen(ECIES_P256_HKDF_HMAC_SHA256_AES128_GCM);
    // Kind 20 encrypts with the ECIES public key, and kinds 17 and 21 decrypt with the private
    // key, given as an object or as a serialized bundle.
    byte[] sealed = ((HybridEncrypt) primitive(20, new EciesPublicKeyObject(ecies.getPublicKey()))).encrypt(TEXT, AD);
    assertArrayEquals(TEXT, ((HybridDecrypt) primitive(17, new EciesPrivateKeyObject(ecies))).decrypt(sealed, AD));
    DataBundle serialized = LegacyKeyCodec.serialize(new EciesPrivateKeyObject(ecies));
    assertArrayEquals(TEXT, ((HybridDecrypt) primitive(21, new SerializedKeyObject(serialized))).decrypt(sealed, AD));
    // The bundle is changed only after its successful use, so an unknown type URL must now make
    // kind 21 fail.
    serialized.typeUrl = "type.googleapis.com/Unknown";
    assertThrows(GSE, () -> primitive(21, new SerializedKeyObject(serialized)));
    HpkePrivateKey hpke = gen(HPKE_X25519_HKDF_SHA256_AES_128_GCM);
    // The HPKE ciphertext comes straight from Tink's HpkeEncrypt, so kind 23 is checked against
    // Tink's own output.
    byte[] hpkeSealed = HpkeEncrypt.create(hpke.getPublicKey()).encrypt(TEXT, AD);
    assertArrayEquals(TEXT, ((HybridDecrypt) primitive(23, new HpkePrivateKeyObject(hpke))).decrypt(hpkeSealed, AD));
  }

  @Test
  public void serializeKey() throws Exception {
    KeyObject[] keys = {new AesCtrHmacKeyObject(gen(AES128_CTR_HMAC_SHA256)),
        new AesEaxKeyObject(gen(AES128_EAX)), new AesGcmKeyObject(gen(AES128_GCM)),
        new ChaChaKeyObject(gen(CHACHA20_POLY1305)), new XChaChaKeyObject(gen(XCHACHA20_POLY1305)),
        new XAesGcmKeyObject(gen(XAES_256_GCM_192_BIT_NONCE)), new AesGcmSivKeyObject(siv()),
        new EciesPublicKeyObject(TinkKeyHandlerTest.<EciesPrivateKey>gen(ECIES_P256_HKDF_HMAC_SHA256_AES128_GCM).getPublicKey()),
        new HmacKeyObject(gen(PredefinedMacParameters.HMAC_SHA256_128BITTAG))};
    // Kinds are paired with keys by index, so both arrays must stay in the same order. Each bundle
    // must parse back through Tink into an equal key and carry the same material kind as
    // LegacyKeyCodec produces.
    int[] kinds = {9, 10, 11, 12, 13, 14, 15, 22, 0};
    for (int i = 0; i < kinds.length; i++) {
      DataBundle bundle = handler(kinds[i]).serializeKey(keys[i]);
      assertTrue(PrimitiveLookup.SERIALIZATIONS.parseKey(LegacyKeyCodec.toTink(bundle),
          InsecureSecretKeyAccess.get()).equalsKey(keys[i].tinkKey));
      assertEquals(LegacyKeyCodec.serialize(keys[i]).materialKind, bundle.materialKind);
    }
  }

  @Test
  public void serializeParameters() throws Exception {
    KmsEnvelopeParametersObject envelope = new KmsEnvelopeParametersObject(LegacyKmsEnvelopeAeadParameters.builder()
        .setKekUri("kms://kek").setVariant(LegacyKmsEnvelopeAeadParameters.Variant.TINK)
        .setDekParsingStrategy(LegacyKmsEnvelopeAeadParameters.DekParsingStrategy.ASSUME_CHACHA20POLY1305)
        .setDekParametersForNewKeys(ChaCha20Poly1305Parameters.create()).build());
    ParametersObject[] parameters = {envelope, new AeadParametersObject(AES128_EAX),
        new KmsAeadParametersObject(LegacyKmsAeadParameters.create("kms://key", LegacyKmsAeadParameters.Variant.TINK))};
    // Kinds 7, 0 and 6 are paired by index with the envelope, EAX and KMS AEAD parameters, and
    // each record must parse back to equal Tink parameters.
    int[] kinds = {7, 0, 6};
    for (int i = 0; i < kinds.length; i++) {
      ParametersRecord record = handler(kinds[i]).serializeParameters(parameters[i]);
      assertEquals(parameters[i].tinkParameters,
          PrimitiveLookup.SERIALIZATIONS.parseParameters(LegacyKeyCodec.toTink(record)));
    }
    // After the successful round trip, switching the envelope's variant to LEGACY makes kind 7
    // refuse to serialize it.
    envelope.variant = KeyVariant.LEGACY;
    assertThrows(GSE, () -> handler(7).serializeParameters(envelope));
  }

  @Test
  public void getInstance() throws Exception {
    Provider sunEc = Security.getProvider("SunEC");
    // With a null provider, the default provider lookup is used. With SunEC given, the factory
    // comes from exactly that provider.
    assertEquals("EC", ((KeyFactory) handler(0).getInstance("EC", null)).getAlgorithm());
    assertSame(sunEc, ((KeyFactory) handler(0).getInstance("EC", sunEc)).getProvider());
  }

  @Test
  public void toJsonString() {
    assertEquals("{}", handler(0).toJsonString());
  }
}
