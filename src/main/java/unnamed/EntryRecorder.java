/*
 * A response listener that stores each non-null response body under its key as a new entry stamped
 * with the current time. It replaces any earlier entry, then saves the store and syncs it with the
 * session. Errors are ignored.
 */
package unnamed;

import java.util.HashSet;

public final class EntryRecorder implements ResponseListener
{
    public final Session session;
    public final EntryStore store;
    public final String key;
    
    public EntryRecorder(final Session session, final EntryStore store, final String key) {
        this.session = session;
        this.store = store;
        this.key = key;
    }
    
    @Override
    public final void onError(final String s) {
    }
    
    @Override
    public final void onResponse(final ResponseData response) {
        if (response == null) {
            return;
        }
        final EntryStore store = this.store;
        final String key = this.key;
        final Session session = this.session;
        final String content = response.content;
        // Locking the store makes put, save and sync one step with respect to other code that
        // locks the same store.
        synchronized (store) {
            Logger2.INSTANCE.clock.getClass();
            // Each response starts the entry over with a fresh, empty set, so earlier set contents
            // under this key are dropped.
            final StoredEntry value = new StoredEntry(System.currentTimeMillis(), content, new HashSet<String>());
            store.entries.put(key, value);
            store.save();
            store.sync(session);
        }
    }
}
