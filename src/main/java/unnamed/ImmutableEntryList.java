/*
 * Presents the key-value pairs of an hi6 map as a read-only, indexed list of immutable entries,
 * read from the map's array z. Its size is map.A.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends jh6 {
    public final hi6 backing;

    public ImmutableEntryList(hi6 map) {
        this.backing = map;
    }

    @Override
    public final boolean g() {
        return true;
    }

    @Override
    public final Object get(int i) {
        hi6 map = this.backing;
        g31.V(i, map.A);
        // Keys and values are stored alternately in one array.
        int i2 = i + i;
        Object key = map.z[i2];
        // A null key or value throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(key);
        Object value = map.z[i2 + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.backing.A;
    }
}
