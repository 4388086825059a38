// Stand-in for Firebase Sessions' dependencies (firebase-sessions is served, but keeps them
// internal): a is the one instance, and b gives the registered subscribers by name (SuspendTask
// kind 10). No product registers a subscriber here, so there are none.
package unnamed

import kotlin.coroutines.Continuation

class vu0 private constructor() {
    fun b(continuation: Continuation<Any?>): Any? = emptyMap<String, l30>()

    companion object {
        @JvmField
        val a = vu0()
    }
}
