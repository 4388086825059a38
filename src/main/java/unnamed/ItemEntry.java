/*
 * Key and value pair with null-tolerant equality and a matching hash, so it works as a map key or
 * set element.
 */
package unnamed;

import java.util.Objects;

/** One entry of an item list: a key and its value; equal entries have equal keys and values. */
public final class ItemEntry {
    public final Object key;
    public final Object value;

    public ItemEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null keys, or two null values, as equal.
        return other instanceof ItemEntry && Objects.equals(((ItemEntry) other).key, this.key) && Objects.equals(((ItemEntry) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key, this.value);
    }
}
