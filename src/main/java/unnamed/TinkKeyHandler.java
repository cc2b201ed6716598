/*
 * Implements many Tink helper interfaces in one class, with the int kind fixed at construction.
 * The parameter parsing, primitive building, key serialization and parameter serialization methods
 * switch on kind and cast their argument to the type that kind expects. A method called on an
 * instance built for an unrelated kind therefore lands in its default branch and can fail with
 * ClassCastException. parseKey, wrap, getInstance and toJsonString ignore kind. wrap takes a
 * keyset and a primitive factory, builds a primitive for each enabled key, and returns them
 * together with the primary in one wrapper, keyed by output prefix.
 */
package unnamed;

import com.google.crypto.tink.KeyStatus;
import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.util.Bytes;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.crypto.Cipher;

import org.json.JSONObject;

/** Handles several key and parameter types; {@code kind} selects which one. */
public final class TinkKeyHandler
    implements PrimitiveSetWrapper, JsonSerializable, ParametersParsingFunction,
        ParametersSerializingFunction, KeyParsingFunction, KeySerializingFunction,
        PrimitiveBuildingFunction, ProviderEngineFactory, PrimitiveFactoryFunction {

  public final int kind;

  public TinkKeyHandler(int kind) {
    this.kind = kind;
  }

  /**
   * Any kind other than 18 is read as AES-CMAC parameters. A record with a different type URL is
   * rejected through ExceptionHelper.
   */
  @Override
  public ParametersObject parseParameters(ParametersRecord serialized) throws GeneralSecurityException {
    switch (kind) {
      case 18:
        // Kind 18 passes the record unchanged to LegacyKeyCodec.
        return LegacyKeyCodec.parseParameters(serialized);
      default:
        String typeUrl = (String) serialized.typeUrl;
        AesCmacParametersObject parsed;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
          AesCmacKeyFormat proto;
          try {
            ByteString value = (ByteString) serialized.value;
            // The proto is parsed with an empty extension registry. Malformed bytes become a
            // GeneralSecurityException that keeps the protobuf exception as its cause.
            proto = AesCmacKeyFormat.parseFrom(value, ExtensionRegistryLite.getEmptyRegistry());
          } catch (InvalidProtocolBufferException exception) {
            throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", exception);
          }
          ParametersRecord baseParams = new ParametersRecord();
          // The key size, the tag size from the nested params, and the output prefix converted to
          // a variant are all set on the builder before build is called.
          baseParams.setKeySize(proto.getKeySize());
          baseParams.setTagSize(proto.getParams().getTagSize());
          baseParams.outputPrefix = AesCmacConversions.toVariant((OutputPrefixKind) serialized.outputPrefix);
          parsed = baseParams.build();
        } else {
          ExceptionHelper.raise(
              "Wrong type URL in call to AesCmacProtoSerialization.parseParameters: "
                  + String.valueOf(typeUrl));
          parsed = null;
        }
        return parsed;
    }
  }

  @Override
  public KeyObject parseKey(DataBundle keyData) throws GeneralSecurityException {
    // Key parsing always delegates to LegacyKeyCodec, whatever the kind.
    return LegacyKeyCodec.parseKey(keyData);
  }

  @Override
  public Object wrap(TaggedRecord keyset, TaggedRecord factory) throws GeneralSecurityException {
    // A keyset without a valid primary is rejected through ExceptionHelper, and no primitive is
    // built.
    if (KeysetValidation.hasPrimary(keyset)) {
      PrefixMapBuilder builder = new PrefixMapBuilder(10);
      // Only ENABLED entries are added. Each one's primitive and key id are stored under that
      // key's output prefix.
      for (int i = 0; i < ((List) keyset.items).size(); i++) {
        KeyEntry entry = keyset.entryAt(i);
        if (entry.status == KeyStatus.ENABLED) {
          KeyObject key = entry.key;
          Bytes prefix;
          // Only PrefixedKeyObject and SerializedKeyObject provide an output prefix. Any other key
          // class fails with a message that names the class and its parameters.
          if (key instanceof PrefixedKeyObject) {
            PrefixedKeyObject keyObject = (PrefixedKeyObject) key;
            prefix = keyObject.outputPrefix();
          } else if (key instanceof SerializedKeyObject) {
            SerializedKeyObject keyObject = (SerializedKeyObject) key;
            prefix = keyObject.outputPrefix();
          } else {
            throw new GeneralSecurityException("Cannot get output prefix for key of class "
                + key.getClass().getName()
                + " with parameters "
                + key.parameters());
          }
          Object primitive = factory.create(entry);
          builder.put(prefix, new PrimitiveEntry((AeadCipher) primitive, entry.keyId));
        }
      }
      // The keyset is validated after the loop. The primary's primitive is then created again by a
      // separate factory call and returned with the prefix map.
      keyset.validate();
      Object primitive = factory.create(keyset.primary());
      // Every factory result is cast to AeadCipher, so this wrapper serves only AEAD primitives.
      return new WrappedPrimitive(new PrimitiveEntry((AeadCipher) primitive, keyset.primary().keyId), builder.build());
    }
    ExceptionHelper.raise("keyset doesn't contain a valid primary key");
    return null;
  }

  @Override
  public Object constructPrimitive(KeyObject key) throws GeneralSecurityException {
    switch (kind) {
      case 3:
        {
          AesGcmSivKeyObject keyObject = (AesGcmSivKeyObject) key;
          Bytes outputPrefix = keyObject.outputPrefix;
          ValueHolder secret = keyObject.keyBytes;
          try {
            // This call only tests whether cipher creation throws. On success a second cipher is
            // created below, and only its provider is passed to the primitive.
            AesGcmSivCiphers.newCipher();
          } catch (GeneralSecurityException e) {
            // No usable cipher on this device: fall back to the built-in implementation.
            byte[] keyBytes = ((Bytes) secret.value).toByteArray();
            byte[] prefixBytes = outputPrefix.toByteArray();
            return new WrappedPrimitive(2, keyBytes, prefixBytes);
          }
          Cipher cipher = AesGcmSivCiphers.newCipher();
          byte[] keyBytes = ((Bytes) secret.value).toByteArray();
          byte[] prefixBytes = outputPrefix.toByteArray();
          Provider provider = cipher.getProvider();
          return new AesGcmSivCipherPrimitive(keyBytes, prefixBytes, provider);
        }
      case 4:
        {
          DataBundle parameters = ((SerializedKeyObject) key).serialization;
          // Kinds 4 and 21 look up the manager registered for the serialized type URL and build
          // the primitive from the raw proto value. The prefix is derived from the prefix type and
          // the id requirement.
          AeadCipher remoteAead = (AeadCipher) PrimitiveLookup.INSTANCE
              .getManager(AeadCipher.class, (String) parameters.typeUrl)
              .getPrimitive((ByteString) parameters.value);
          byte[] prefix = Conversions.outputPrefix(
              (OutputPrefixKind) parameters.outputPrefixType, (Integer) parameters.idRequirement).toByteArray();
          return new WrappedPrimitive(remoteAead, prefix);
        }
      case 5:
        return ChaChaPrimitives.create((ChaChaKeyObject) key);
      case 8:
        {
          XAesGcmKeyObject keyObject = (XAesGcmKeyObject) key;
          byte[] keyBytes = ((Bytes) keyObject.keyBytes.value).toByteArray();
          Bytes outputPrefix = keyObject.outputPrefix;
          int saltSize = keyObject.parameters.saltSize;
          // The salt size comes from the key's parameters and is passed to the primitive together
          // with the key bytes and the prefix.
          return new XAesGcmPrimitive(keyBytes, outputPrefix, saltSize);
        }
      case 17:
        return EciesDecrypters.create((EciesPrivateKeyObject) key);
      case 20:
        return EciesEncrypters.create((EciesPublicKeyObject) key);
      case 21:
        {
          DataBundle parameters = ((SerializedKeyObject) key).serialization;
          RemoteHybridPrimitive remote = (RemoteHybridPrimitive) PrimitiveLookup.INSTANCE
              .getManager(RemoteHybridPrimitive.class, (String) parameters.typeUrl)
              .getPrimitive((ByteString) parameters.value);
          byte[] prefix = Conversions.outputPrefix(
              (OutputPrefixKind) parameters.outputPrefixType, (Integer) parameters.idRequirement).toByteArray();
          return new DetachedHybridPrimitive(remote, prefix);
        }
      case 23:
        return HpkeDecrypters.create((HpkePrivateKeyObject) key);
      default:
        {
          HmacKeyObject hmacKey = (HmacKeyObject) key;
          PrimitiveStub primitive = new PrimitiveStub(27);
          // When SharedUtils.isModeSupported(2) returns false, the FIPS error is raised through
          // ExceptionHelper and null replaces the stub.
          if (!SharedUtils.isModeSupported(2)) {
            ExceptionHelper.raise("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
            primitive = null;
          }
          return primitive;
        }
    }
  }

  @Override
  public String toJsonString() {
    // Always produces "{}", because the JSON object is empty.
    return new JSONObject().toString();
  }

  @Override
  public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    // A null provider uses the standard provider lookup. Otherwise the factory is taken from the
    // given provider only.
    return provider == null
        ? KeyFactory.getInstance(algorithm)
        : KeyFactory.getInstance(algorithm, provider);
  }

  @Override
  public DataBundle serializeKey(KeyObject key) throws GeneralSecurityException {
    switch (kind) {
      case 9:
        // Kinds 9 to 15 each delegate to the serializer for their key class.
        return AesCtrHmacKeySerializer.serialize((AesCtrHmacKeyObject) key);
      case 10:
        return AesEaxKeySerializer.serialize((AesEaxKeyObject) key);
      case 11:
        return AesGcmKeySerializer.serialize((AesGcmKeyObject) key);
      case 12:
        return ChaChaKeySerializer.serialize((ChaChaKeyObject) key);
      case 13:
        return XChaChaKeySerializer.serialize((XChaChaKeyObject) key);
      case 14:
        return XAesGcmKeySerializer.serialize((XAesGcmKeyObject) key);
      case 15:
        return AesGcmSivKeySerializer.serialize((AesGcmSivKeyObject) key);
      case 22:
        {
          EciesPublicKeyObject publicKey = (EciesPublicKeyObject) key;
          // The public key is serialized under the ECIES public-key type URL as ASYMMETRIC_PUBLIC
          // material, with a prefix taken from its variant and its own id requirement.
          return DataBundle.create("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey",
              EciesProtoConversions.toPublicKeyProto(publicKey).toByteString(),
              KeyMaterialKind.ASYMMETRIC_PUBLIC,
              EciesProtoConversions.toOutputPrefix(publicKey.parameters.variant),
              publicKey.idRequirement);
        }
      case 24:
        {
          SerializedKeyObject keyObject = (SerializedKeyObject) key;
          // Kind 24 returns the stored serialization unchanged, with no conversion.
          return keyObject.serialization;
        }
      default:
        {
          HmacKeyObject hmacKey = (HmacKeyObject) key;
          ProtoBuilder builder = HmacKeyProto.newBuilder();
          HmacParametersObject params = hmacKey.parameters;
          ProtoBuilder paramsBuilder = HmacParamsProto.newBuilder();
          int tagSize = params.tagSize;
          // copyOnWrite is called before each direct write to builder.instance, following the
          // protobuf-lite builder pattern, so a message built earlier is not changed afterwards.
          paramsBuilder.copyOnWrite();
          HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder.instance, tagSize);
          HashType hashType = (HashType) HmacProtoConversions.HASH_TYPES.toProtoValue(params.hashType);
          paramsBuilder.copyOnWrite();
          HmacParamsProto.setHash((HmacParamsProto) paramsBuilder.instance, hashType);
          HmacParamsProto paramsProto = (HmacParamsProto) paramsBuilder.build();
          builder.copyOnWrite();
          HmacKeyProto.setParams((HmacKeyProto) builder.instance, paramsProto);
          byte[] bytes = ((Bytes) hmacKey.keyBytes.value).toByteArray();
          // Copies the full key byte array, from offset 0 to its length, into an immutable
          // ByteString.
          ByteString keyValue = ByteString.copyFrom(bytes, 0, bytes.length);
          builder.copyOnWrite();
          HmacKeyProto.setKeyValue((HmacKeyProto) builder.instance, keyValue);
          return DataBundle.create("type.googleapis.com/google.crypto.tink.HmacKey",
              ((HmacKeyProto) builder.build()).toByteString(),
              KeyMaterialKind.SYMMETRIC,
              HmacProtoConversions.toOutputPrefix(hmacKey.parameters.variant),
              hmacKey.idRequirement);
        }
    }
  }

  @Override
  public ParametersRecord serializeParameters(ParametersObject parameters) throws GeneralSecurityException {
    switch (kind) {
      case 6:
        {
          KmsAeadParametersObject kmsParams = (KmsAeadParametersObject) parameters;
          // Only the key URI goes into the proto. The variant becomes the output prefix of the
          // record.
          OutputPrefixKind outputPrefix = KmsAeadConversions.toOutputPrefix(kmsParams.variant);
          ProtoBuilder builder = KmsAeadKeyProto.newBuilder();
          String keyUri = kmsParams.keyUri;
          builder.copyOnWrite();
          KmsAeadKeyProto.setKeyUri((KmsAeadKeyProto) builder.instance, keyUri);
          return ParametersRecord.create("type.googleapis.com/google.crypto.tink.KmsAeadKey",
              ((KmsAeadKeyProto) builder.build()).toByteString(), outputPrefix);
        }
      case 7:
        {
          KmsEnvelopeParametersObject kmsParams = (KmsEnvelopeParametersObject) parameters;
          KeyVariant variant = kmsParams.variant;
          OutputPrefixKind outputPrefix;
          // Only PREFIXED and PLAIN variants can be serialized, and they map to the output prefix
          // of the same name. Any other variant throws a GeneralSecurityException that names it.
          if (KeyVariant.PREFIXED != variant) {
            if (KeyVariant.PLAIN != variant) {
              throw new GeneralSecurityException("Unable to serialize variant: " + String.valueOf(variant));
            }
            outputPrefix = OutputPrefixKind.PLAIN;
          } else {
            outputPrefix = OutputPrefixKind.PREFIXED;
          }
          return ParametersRecord.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey",
              KmsEnvelopeConversions.toProto(kmsParams).toByteString(), outputPrefix);
        }
      default:
        // Any other kind is treated as AEAD parameters and passed to AeadParametersSerializer.
        return AeadParametersSerializer.serialize((AeadParametersObject) parameters);
    }
  }
}
