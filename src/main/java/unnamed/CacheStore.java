/*
 * Every member has a default, so an implementer overrides only what it serves. The disk-cache
 * members quietly miss: getFile returns null, and put and clear do nothing. The future-returning
 * members throw UnsupportedOperationException at once instead of returning a failed future.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

/**
 * A cache of stored entries. DefaultCallbacks is the empty disk cache (no file for any key,
 * keeps nothing); FileCacheStore keeps blobs on disk and answers with futures. Each implements
 * the members it serves.
 */
public interface CacheStore {
    default File getFile(Key key) {
        // Null means no file is held for the key.
        return null;
    }

    default void put(Key key, TaggedDataHolder writer) {
    }

    default void clear() {
    }

    default ListenableFuture loadCache() {
        throw new UnsupportedOperationException();
    }

    default ListenableFuture refresh() {
        throw new UnsupportedOperationException();
    }

    default ListenableFuture verify(EntryKey key, byte[] data) {
        throw new UnsupportedOperationException();
    }

    default ListenableFuture verifyBoth(EntryKey key, byte[] data, byte[] data2) {
        throw new UnsupportedOperationException();
    }

    default TaskFuture getSnapshot() {
        throw new UnsupportedOperationException();
    }
}
