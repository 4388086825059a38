// Stand-in for an SDK internal whose library is not served: the job that the last kind of
// SuspendTask runs with a string (e gives its result or COROUTINE_SUSPENDED). No code of the app
// makes one.
package unnamed

import kotlin.coroutines.Continuation

abstract class e86 {
    abstract fun e(value: String, continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun e(target: e86, value: String, continuation: Continuation<Any?>): Any? = target.e(value, continuation)
    }
}
