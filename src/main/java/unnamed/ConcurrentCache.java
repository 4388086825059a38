/*
 * Adds no locking to ArrayMap; the capacity only presizes the storage, and the map grows past it
 * when needed.
 */
package unnamed;

import androidx.collection.ArrayMap;

/**
 * A small map (an androidx ArrayMap) created with an initial capacity; callers that share one
 * across threads lock on it.
 */
public final class ConcurrentCache extends ArrayMap<Object, Object> {
    public ConcurrentCache(int capacity) {
        super(capacity);
    }
}
