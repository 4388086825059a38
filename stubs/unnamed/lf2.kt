// Stand-in for Firebase Sessions' remote settings (firebase-sessions is served, but keeps them
// internal), as SuspendTask kind 18 stores fetched settings: e is the settings cache, whose c saves
// a config (its result, or COROUTINE_SUSPENDED); g is the cache duration in seconds when the answer
// names none. No code of the app makes one.
package unnamed

import kotlin.coroutines.Continuation

abstract class lf2(@JvmField val e: Cache) {
    interface Cache {
        fun c(config: SessionConfig, continuation: Continuation<Any?>): Any?
    }

    companion object {
        @JvmField
        val g: Int = 24 * 60 * 60
    }
}
