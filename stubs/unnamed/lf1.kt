// Stand-in for Firebase's JavaDataStorage (firebase-common is served, but keeps it internal), as
// SuspendTask kind 11 edits it: b marks an edit running on this thread, and c is its preferences
// store, whose a runs one update with a transform (its result, or COROUTINE_SUSPENDED). No code of
// the app makes one.
package unnamed

import kotlin.coroutines.Continuation

abstract class lf1 {
    @JvmField
    val b = ThreadLocal<Boolean>()

    abstract val c: Store

    interface Store {
        fun a(transform: e01, continuation: Continuation<Any?>): Any?
    }
}
