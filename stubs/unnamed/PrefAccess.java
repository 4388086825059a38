// Stand-in for a Firebase heartbeat-storage internal (firebase-common is served, but this is a
// private helper of its heartbeat storage): a read of a datastore preference with a default.
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class PrefAccess {
    private PrefAccess() {
    }

    public static Object getOrDefault(Preferences map, Preferences.Key key, Object defaultValue) {
        Object value = map.get(key);
        return value != null ? value : defaultValue;
    }
}
