/*
 * Both strings are fixed at construction and read directly; nothing here checks them, so either
 * may be null.
 */
package unnamed;

/**
 * A key and its value in a key-value table.
 */
public final class WrittenValue {
    public final String key;
    public final String value;

    public WrittenValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
