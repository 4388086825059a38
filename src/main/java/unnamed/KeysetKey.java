/*
 * Holds a key entry's type URL, prefix code and key material as plain mutable fields. newBuilder
 * wraps a fresh empty instance in a KeysetKeyBuilder, whose build() returns that same object.
 */
package unnamed;

/** A key template message: type URL, output prefix code and key material. */
public final class KeysetKey {
    /**
     * Starts as an empty string, so an unset type URL is never null.
     */
    private String typeUrl = "";
    private int prefixCode;
    private KeyValue value;

    public static KeysetKeyBuilder newBuilder() {
        return new KeysetKeyBuilder(new KeysetKey());
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public int getPrefixCode() {
        return prefixCode;
    }

    public void setPrefixCode(int prefixCode) {
        this.prefixCode = prefixCode;
    }

    public void setValue(KeyValue value) {
        this.value = value;
    }

    /** The key material; null until a value is set. */
    public KeyValue getKeyData() {
        return value;
    }
}
