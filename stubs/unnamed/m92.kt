// Stand-in for androidx.datastore's DataMigrationInitializer (the library is served, but keeps this
// internal): a runs a store's migrations as its initializer (SuspendTask kind 6). The data goes
// through each migration that wants it, in list order, in one updateData; then each migration that
// ran cleans up, all of them even if one fails, and the first failure is thrown. No code of the app
// makes a migration.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object m92 {
    /** One migration of a store's data. */
    interface Migration {
        /**
         * These are plain calls here, while all three methods of androidx.datastore's
         * DataMigration are suspend functions.
         */
        fun shouldMigrate(data: Any?): Boolean

        fun migrate(data: Any?): Any?

        fun cleanUp()
    }

    @JvmStatic
    fun a(migrations: List<*>, api: DataUpdater, continuation: Continuation<Any?>): Any? =
        (suspend { runMigrations(migrations, api) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun runMigrations(migrations: List<*>, api: DataUpdater): Any? {
        val ran = ArrayList<Migration>()
        api.updateData { data ->
            var current = data
            for (item in migrations) {
                val migration = item as Migration
                if (migration.shouldMigrate(current)) {
                    ran.add(migration)
                    current = migration.migrate(current)
                }
            }
            current
        }
        var failure: Throwable? = null
        for (migration in ran) {
            try {
                migration.cleanUp()
            } catch (e: Throwable) {
                // Later cleanup failures are dropped here, while androidx.datastore's initializer
                // adds them to the first failure as suppressed exceptions.
                if (failure == null) failure = e
            }
        }
        if (failure != null) throw failure
        return Unit
    }
}
