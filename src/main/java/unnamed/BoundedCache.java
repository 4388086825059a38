/*
 * Keeps an access-ordered LinkedHashMap, so every lookup or store makes its key the newest, and
 * store drops the first, least recently used entry once the size passes maxSize.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache holding at most maxSize entries. Callers lock it.
 */
public final class BoundedCache {
    public final long maxSize;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(16, 0.75f, true);

    public BoundedCache(long maxSize, int unused) {
        this.maxSize = maxSize;
    }

    public Object lookup(Object key) {
        return this.map.get(key);
    }

    public void store(Object key, Object value) {
        this.map.put(key, value);
        if (this.map.size() > this.maxSize) {
            // With maxSize 2: store a, store b, lookup a, store c evicts b.
            Map.Entry<Object, Object> eldest = this.map.entrySet().iterator().next();
            this.map.remove(eldest.getKey());
        }
    }
}
