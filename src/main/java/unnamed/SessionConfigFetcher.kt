/*
 * Caches a session config and decides when it may be refreshed. Construction launches a fetch in
 * the given context. getConfig blocks on its own fetch until a value is cached, canRefresh reads
 * the cached config, and updateConfig hands a new config to the updater.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class SessionConfigFetcher(
    context: CoroutineContext,
    private val timeProvider: TimeProvider,
    private val configUpdater: ConfigUpdater
) {

    private val cachedConfig = AtomicReference<SessionConfig?>(null)

    init {
        CoroutineScope(context).launch { sync() }
    }

    private suspend fun sync(): SessionConfig = SessionConfigLocal.fetch()

    fun getConfig(): SessionConfig {
        // Load on first access; a value stored meanwhile is kept
        if (cachedConfig.get() == null) {
            // If two first callers race, compareAndSet keeps whichever value was stored first, so
            // both return the same cached config.
            cachedConfig.compareAndSet(null, runBlocking(BackgroundDispatchers.blocking) { sync() })
        }
        return cachedConfig.get()!!
    }

    fun canRefresh(): Boolean {
        val lastFetchedAt = getConfig().lastFetchedAt
        val cacheDuration = getConfig().cacheDuration
        // An unknown fetch time or duration allows a refresh; for example, fetched at 1000 with
        // duration 500 and now at 1500 gives 500 >= 500, which is true.
        return lastFetchedAt == null ||
            cacheDuration == null ||
            timeProvider.now().millis - lastFetchedAt >= cacheDuration
    }

    suspend fun updateConfig(config: SessionConfig) {
        try {
            configUpdater.update { config }
        } catch (ex: IOException) {
            // Only IOException is logged and swallowed; other exceptions propagate to the caller.
            Log.w("FirebaseSessions", "Failed to update config values: $ex")
        }
    }
}
