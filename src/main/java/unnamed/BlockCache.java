/*
 * Least-recently-used map that evicts the oldest entry once it holds more than capacity entries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the most recently used blocks, up to a fixed count.
 */
public final class BlockCache extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public BlockCache(int capacity) {
        // Passing true orders entries by access, so get moves an entry to the end.
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Checked after each put. With capacity 2, putting a third key removes the key used least
        // recently.
        return size() > this.capacity;
    }
}
