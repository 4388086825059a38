// Stand-in for Firebase Sessions' session repository (firebase-sessions is served, but keeps it
// internal), as SuspendTask kind 20 brings the app to the foreground: e is its data store (a
// updates the session data with a transform), b makes new session details from the old, h holds the
// session data in use and c publishes session details; e(session) tells whether a new session
// begins, and a tells the subscribers about a new session id. No code of the app makes one.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class bu2(@JvmField val e: DataStore, @JvmField val b: Generator, @JvmField val c: Publisher) {
    @JvmField
    var h: pr2? = null

    abstract fun e(session: pr2): Boolean

    abstract fun a(sessionId: String, source: yt2, continuation: Continuation<Any?>): Any?

    interface DataStore {
        fun a(transform: e01, continuation: Continuation<Any?>): Any?
    }

    fun interface Generator {
        fun a(previous: pr2.Details?): pr2.Details
    }

    /** Publishes session details in its own coroutines, which run in e. */
    abstract class Publisher(@JvmField val e: CoroutineContext) {
        abstract suspend fun a(details: pr2.Details)
    }

    companion object {
        @JvmStatic
        fun a(manager: bu2, sessionId: String, source: yt2, continuation: Continuation<Any?>): Any? =
            manager.a(sessionId, source, continuation)
    }
}
