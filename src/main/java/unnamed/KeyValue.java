/*
 * Holds the serialized key bytes as given, without copying them.
 */
package unnamed;

/** The serialized key material of a key template. */
public final class KeyValue {
    public final byte[] bytes;

    public KeyValue(byte[] bytes) {
        this.bytes = bytes;
    }
}
