/*
 * Maps string keys to shared objects by hashCode and finds the value of the Tag whose keyCode
 * equals that hash. of() caches one instance per distinct hash, so two keys whose hashes collide
 * share an instance.
 */
package unnamed;

import org.mapsforge.core.model.Tag;

import java.util.HashMap;
import java.util.List;

public final class InternedHash {
    public static final HashMap instances = new HashMap();
    public final int hash;

    public InternedHash(int hash) {
        this.hash = hash;
    }

    public static InternedHash of(String key) {
        int hash = key.hashCode();
        HashMap cache = instances;
        InternedHash interned = (InternedHash) cache.get(Integer.valueOf(hash));
        if (interned == null) {
            InternedHash created = new InternedHash(hash);
            cache.put(Integer.valueOf(hash), created);
            return created;
        }
        return interned;
    }

    /**
     * Scans the list in order and returns the value of the first Tag whose keyCode matches. It
     * returns null if the list is empty or nothing matches, and every entry must be a Tag.
     */
    public final String valueIn(List entries) {
        int size = entries.size();
        for (int index = 0; index < size; index++) {
            if (this.hash == ((Tag) entries.get(index)).keyCode) {
                return ((Tag) entries.get(index)).value;
            }
        }
        return null;
    }
}
