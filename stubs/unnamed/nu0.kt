// Stand-in for Firebase Sessions (firebase-sessions is served, but keeps this internal), as
// SuspendTask kind 10 starts it: a is the Firebase app (a() checks that it is not deleted, j holds
// its background-state listeners) and b the sessions settings (a the local and b the remote
// sessions_enabled value, b(continuation) refreshes them). No code of the app makes one.
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation

class nu0(@JvmField val a: App, @JvmField val b: Settings) {
    abstract class App {
        @JvmField
        val j: MutableList<Any?> = CopyOnWriteArrayList()

        abstract fun a()
    }

    abstract class Settings(@JvmField val a: Source, @JvmField val b: Source) {
        abstract fun b(continuation: Continuation<Any?>): Any?
    }

    /** One source of the sessions_enabled setting; null when it gives none. */
    fun interface Source {
        fun a(): Boolean?
    }
}
