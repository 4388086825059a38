/*
 * Six constants whose PREFIX_n aliases add 2 to the ordinal. PREFIX_2 is UNKNOWN_PREFIX at ordinal
 * 0, and PREFIX_7 is UNRECOGNIZED at ordinal 5.
 */
package unnamed;

/**
 * The output prefix type of a Tink key. AesGcmKeySerialization names the types; TaggedDataHolder's
 * key-template case numbers them as PREFIX_2 .. PREFIX_7 (codes 2 to 7), in the order declared here.
 */
public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY,
    UNRECOGNIZED;

    public static final PrefixType PREFIX_2 = UNKNOWN_PREFIX;
    public static final PrefixType PREFIX_3 = TINK;
    public static final PrefixType PREFIX_4 = LEGACY;
    public static final PrefixType PREFIX_5 = RAW;
    public static final PrefixType PREFIX_6 = CRUNCHY;
    public static final PrefixType PREFIX_7 = UNRECOGNIZED;

    /**
     * typeName and label both hold the constant's own name, for example "RAW".
     */
    public final String typeName = name();
    public final String label = name();
}
