/*
 * An unmodifiable map that copies its input into a LinkedHashMap wrapped as unmodifiable. get and
 * entrySet are served from that copy, and AbstractMap builds the other reads on entrySet.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that cannot be changed after it is built; iteration keeps insertion order.
 */
public final class FrozenMap extends AbstractMap<Object, Object> {
    /**
     * One shared empty instance, returned by FrozenMapBuilder for an empty build.
     */
    public static final FrozenMap EMPTY = new FrozenMap(new LinkedHashMap<>());

    private final Map<Object, Object> entries;

    public FrozenMap(Map<Object, Object> entries) {
        // Copying first means later changes to the passed map do not show here, and the source's
        // iteration order is kept.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
