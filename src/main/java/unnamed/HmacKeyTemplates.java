/*
 * Holds static registrations for an HMAC key type: two parser entries, each pairing a record class
 * with a parameter or key class, plus the key type URL entry and constants for the output prefix,
 * hash variant and version. Static initialization runs in textual order, so the registry is
 * initialized after the two parsers are built and before the URL entry is created.
 */
package unnamed;

public abstract class HmacKeyTemplates {

    public static final ProtoParser PRIMARY_KEY_MANAGER =
            new ProtoParser(
                    ProtoRecord.class,
                    HmacParameters.class,
                    AesGcmKeyTemplateOptions.PARSER);
    public static final ProtoParser SECONDARY_KEY_MANAGER =
            new ProtoParser(
                    ProtoRecord.class,
                    HmacKeyData.class,
                    HmacKeyParser.INSTANCE);

    static {
        ProtoRegistry.ensureInitialized();
    }

    public static final KeyTypeEntry HMAC_KEY_TYPE_URL =
            new KeyTypeEntry(3, HmacKeyData.class, "type.googleapis.com/google.crypto.tink.HmacKey");
    public static final OutputPrefix OUTPUT_PREFIX = OutputPrefix.DEFAULT;
    public static final HashKind DEFAULT_VARIANT = HashKind.STANDARD;
    public static final int VERSION = 2;

}
