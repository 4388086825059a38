/*
 * Registers the AES-GCM parameter and key converters once, in a static initializer. It also maps
 * between key variants and output prefix types. Writers are keyed by the settings or key-material
 * class, and readers by a shared type URL. The two mapping methods are near inverses: CRUNCHY
 * parses to LEGACY, which then serializes back as LEGACY.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Serialization entries for AES-GCM keys and the mapping between variants and prefix types. */
public abstract class AesGcmKeySerialization {
  public static final ParamsWriter PARAMS_WRITER;
  public static final ParamsReader PARAMS_READER;
  public static final KeyWriter KEY_WRITER;
  public static final KeyReader KEY_READER;

  static {
    // One type URL value is given to both readers, so parameters and keys are recognized under the
    // same identifier.
    ByteSequence typeUrl = AsciiEncoding.toBytes("type.googleapis.com/google.crypto.tink.AesGcmKey");
    PARAMS_WRITER = new ParamsWriter(AesGcmSettings.class, ParamsConversions.TO_PROTO);
    PARAMS_READER = new ParamsReader(typeUrl, ParamsConversions.FROM_PROTO);
    KEY_WRITER = new KeyWriter(AesGcmKeyMaterial.class, KeyWriteConversions.TO_PROTO);
    KEY_READER = new KeyReader(typeUrl, KeyReadConversions.FROM_PROTO);
  }

  /** @return the prefix type corresponding to variant. */
  public static PrefixType serializeVariant(KeyVariant variant) throws GeneralSecurityException {
    if (variant == KeyVariant.TINK) {
      return PrefixType.TINK;
    } else if (variant == KeyVariant.LEGACY) {
      return PrefixType.LEGACY;
    } else if (variant == KeyVariant.NO_PREFIX) {
      return PrefixType.RAW;
    } else {
      // Any variant other than the three handled ones is rejected rather than mapped to a default.
      throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
  }

  /** @return the variant corresponding to prefixType. */
  public static KeyVariant parseOutputPrefixType(PrefixType prefixType)
      throws GeneralSecurityException {
    if (prefixType == PrefixType.TINK) {
      return KeyVariant.TINK;
    } else if (prefixType == PrefixType.LEGACY || prefixType == PrefixType.CRUNCHY) {
      return KeyVariant.LEGACY;
    } else if (prefixType == PrefixType.RAW) {
      return KeyVariant.NO_PREFIX;
    } else {
      throw new GeneralSecurityException(
          "Unable to parse OutputPrefixType: ".concat(prefixType.typeName));
    }
  }
}
