/*
 * Puts pairs into a LinkedHashMap and remembers whether any put replaced an existing value, so
 * that build can reject duplicates when asked. Without that check, the last value put for a key
 * wins.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Collects key-value pairs for a FrozenMap. With failOnDuplicate, build rejects a key put twice;
 * otherwise the last value put wins.
 */
public final class FrozenMapBuilder {
    private final LinkedHashMap<Object, Object> entries;
    private boolean duplicate;

    public FrozenMapBuilder(int expectedSize, int unused) {
        // Math.max keeps the capacity at least 1, so a zero or negative size does not make
        // LinkedHashMap throw.
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 1));
    }

    public FrozenMapBuilder put(Object key, Object value) {
        // put returns the old value, so a non-null return means the key was already present.
        if (entries.put(key, value) != null) {
            duplicate = true;
        }
        return this;
    }

    public FrozenMap build(boolean failOnDuplicate) {
        if (failOnDuplicate && duplicate) {
            throw new IllegalArgumentException("Multiple entries with the same key");
        }
        // An empty builder gives the shared EMPTY instance. Otherwise FrozenMap copies the
        // entries, so later puts do not change the map already built.
        return entries.isEmpty() ? FrozenMap.EMPTY : new FrozenMap(entries);
    }
}
