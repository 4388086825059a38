// Stand-in for an SDK internal whose library is not served: the job that SuspendTask kind 8 runs
// in a scope (c gives its result or COROUTINE_SUSPENDED). No code of the app makes one.
package unnamed

import kotlin.coroutines.Continuation

abstract class c90 {
    abstract fun c(scope: iu1, continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun c(target: c90, scope: iu1, continuation: Continuation<Any?>): Any? = target.c(scope, continuation)
    }
}
