// Stand-in for androidx.datastore's single-process data store (the library is served, but keeps
// this internal): one value kept in memory, with a version that each save raises. Its callers are
// the data store's own pieces (initData, DataUpdater, emitCount, authRetry, FlaggedResult); no code
// of the app makes one.
package unnamed

class TopicsSource(initialValue: Any?) {
    private var stored: Any? = initialValue

    /** The store's version: load, read and fetchStatusCode all give the current one. */
    class Version {
        @Volatile
        private var version = 0

        fun load(): Int = version

        fun read(): Int = version

        fun fetchStatusCode(): Int = version

        @Synchronized
        fun raise(): Int = ++version
    }

    /** Keeps the latest data read or written; data of an older version never replaces newer. */
    class Cache {
        @Volatile
        var current: Message2? = null

        @Synchronized
        fun post(data: Message2) {
            val old = current
            if (old == null || data.sortKey >= old.sortKey) {
                current = data
            }
        }
    }

    @JvmField
    val source = Version()

    @JvmField
    val handler = Cache()

    fun source(): Version = source

    fun statusProvider(): Version = source

    /** The stored value with its version; the lock flag matters only to a file-backed store. */
    @Synchronized
    fun fetch(hasWriteLock: Boolean): Message2 = Message2(stored.hashCode(), source.load(), stored)

    /** Stores newValue under a new version, which it returns; updateCache also puts it in handler. */
    @Synchronized
    fun save(newValue: Any?, updateCache: Boolean): Int {
        stored = newValue
        val version = source.raise()
        if (updateCache) {
            handler.post(Message2(newValue.hashCode(), version, newValue))
        }
        return version
    }

    companion object {
        /** Reads the store and puts what it read in the cache. */
        @JvmStatic
        suspend fun fetchResult(store: TopicsSource, requireLock: Boolean): SortKeyed {
            val data = store.fetch(requireLock)
            store.handler.post(data)
            return data
        }

        @JvmStatic
        suspend fun load(store: TopicsSource, requireLock: Boolean): Any? = fetchResult(store, requireLock)
    }
}
