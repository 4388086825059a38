// Stand-in for androidx.datastore's preferences (not served): a read with a default.
package unnamed;

public final class PrefAccess {
    private PrefAccess() {
    }

    public static Object getOrDefault(TagMap map, PrefKey key, Object defaultValue) {
        Object value = map.get(key);
        return value != null ? value : defaultValue;
    }
}
