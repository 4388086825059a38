/*
 * Insertion-ordered map that can be frozen, and that hashes and compares byte-array keys and
 * values by content rather than by identity. clear, put, putAll and remove each call ensureMutable
 * first, which calls ErrorLogger.fail when the map is frozen. EMPTY_MAP is created frozen, and
 * mutableCopy gives an editable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableAwareMap extends LinkedHashMap {

    public static final ImmutableAwareMap EMPTY_MAP;
    /**
     * False for EMPTY_MAP and for maps built by the one-argument constructor, which never sets it;
     * only the no-argument constructor and mutableCopy set it to true.
     */
    public boolean mutable;

    static {
        ImmutableAwareMap emptyMap = new ImmutableAwareMap();
        EMPTY_MAP = emptyMap;
        emptyMap.mutable = false;
    }

    public ImmutableAwareMap() {
        this.mutable = true;
    }

    public ImmutableAwareMap(Map map) {
        super(map);
    }

    public static int valueHashCode(Object value) {
        // Byte arrays are hashed over their whole content, so arrays with equal bytes hash alike,
        // which matches the Arrays.equals check in equals.
        if (value instanceof byte[]) {
            byte[] data = (byte[]) value;
            int hash = ByteHasher.hashRange(data.length, 0, data.length, data);
            return hash == 0 ? 1 : hash;
        }
        if (value instanceof z17) {
            ErrorLogger.fail();
            return 0;
        } else {
            return value.hashCode();
        }
    }

    public final ImmutableAwareMap mutableCopy() {
        if (isEmpty()) {
            return new ImmutableAwareMap();
        }
        ImmutableAwareMap map = new ImmutableAwareMap(this);
        // The copy constructor leaves mutable false, so it has to be set here to make the copy
        // editable.
        map.mutable = true;
        return map;
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    public final void ensureMutable() {
        if (mutable) {
            return;
        }

        ErrorLogger.fail();
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        Map lhs;
        if (o instanceof Map) {
            lhs = (Map) o;

            if (this == lhs) {
                result = true;
            } else {
                if (size() != lhs.size()) {
                    result = false;
                } else {
                    // Looks up each of this map's keys in the other map; the sizes already match,
                    // so if every key is found with an equal value, the maps are equal.
                    Iterator iterator = entrySet().iterator();
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        } else {
                            Map.Entry rhs = (Map.Entry) iterator.next();
                            if (!lhs.containsKey(rhs.getKey())) {
                                result = false;
                                break;
                            } else {
                                Object lhsValue = rhs.getValue();
                                Object rhsValue = lhs.get(rhs.getKey());
                                // Byte arrays on both sides are compared by content; any other
                                // pair uses equals on this map's value.
                                if (lhsValue instanceof byte[] && rhsValue instanceof byte[]) {
                                    if (!Arrays.equals((byte[]) lhsValue, (byte[]) rhsValue)) {
                                        result = false;
                                        break;
                                    }
                                } else if (!lhsValue.equals(rhsValue)) {
                                    result = false;
                                    break;
                                }
                            }
                        }
                    } while (true);
                }
            }

        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Sums key-hash XOR value-hash over the entries, so iteration order does not matter; for
        // example, entries whose XORs are 3 and 5 give 8.
        int hash = 0;
        Iterator iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int keyHash = valueHashCode(entry.getKey());
            int valuedHash = valueHashCode(entry.getValue());
            hash += keyHash ^ valuedHash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        // getClass() on a null key or value throws NullPointerException before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // Every entry is checked for nulls before super.putAll, so a null anywhere leaves this map
        // unchanged.
        for (Object key : map.keySet()) {
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }
}
