package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A LinkedHashMap that drops its eldest entry once it grows past the owning cache's maximum size,
 * recording the dropped key and value with the cache.
 */
public final class BoundedLruMap extends LinkedHashMap {

  public final ResourceCache owner;

  public BoundedLruMap(ResourceCache cache) {
    // The no-argument constructor keeps insertion order, so the eldest entry is the earliest
    // inserted one still present.
    super();
    this.owner = cache;
  }

  @Override
  public final boolean removeEldestEntry(Map.Entry eldestEntry) {
    ResourceCache owner = this.owner;
    synchronized (owner) {
      // Called after each insertion. The owner lock keeps maxSize and evicted consistent, and the
      // dropped pair is recorded before removal.
      if (size() > owner.maxSize) {
        owner.evicted.add(new Pair<>((String) eldestEntry.getKey(), ((CacheEntry) eldestEntry.getValue()).value));
        if (size() > owner.maxSize) {
          return true;
        }
      }
      return false;
    }
  }
}
