/*
 * A map-backed store. obtain creates an entry on demand, while find only looks one up. Persistence
 * is handed to an optional Persister and skipped while none is set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries by key, guarded by the store's callers. save() and sync() pass the entries on to the
 * registered persister, when one is set.
 */
public final class EntryStore {
    /** Writes the entries somewhere lasting and shares them with a session. */
    public interface Persister {
        void save(Map entries);

        void sync(Map entries, Object session);
    }

    /**
     * The same map object is passed to the persister, not a copy, so what it sees changes with
     * later calls to obtain.
     */
    public final Map entries = new HashMap();
    public Persister persister;

    /** The entry for key, created when missing. */
    public StoreEntry obtain(EntryKey key) {
        // A key mapped to null counts as missing and gets a fresh entry.
        StoreEntry entry = (StoreEntry) this.entries.get(key);
        if (entry == null) {
            entry = new StoreEntry();
            this.entries.put(key, entry);
        }
        return entry;
    }

    /** The entry for key, or null. */
    public StoreEntry find(EntryKey key) {
        return (StoreEntry) this.entries.get(key);
    }

    public void save() {
        if (this.persister != null) {
            this.persister.save(this.entries);
        }
    }

    public void sync(Object session) {
        if (this.persister != null) {
            this.persister.sync(this.entries, session);
        }
    }
}
