// Stand-in for androidx.datastore's preferences (not served): the stored values by key. A frozen
// map (one handed back by the store) takes no more changes.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TagMap {
    public final Map values = new LinkedHashMap();
    public final boolean frozen;

    public TagMap(boolean frozen) {
        this.frozen = frozen;
    }

    public Object get(PrefKey key) {
        return this.values.get(key);
    }

    /** Stores value under key; null removes the key. */
    public void set(PrefKey key, Object value) {
        if (this.frozen) {
            throw new IllegalStateException("These preferences can no longer be changed");
        }
        if (value == null) {
            this.values.remove(key);
        } else {
            this.values.put(key, value);
        }
    }
}
