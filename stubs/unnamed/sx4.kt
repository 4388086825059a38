// Stand-in for an SDK internal whose library is not served: a service-connection manager. v runs
// a task of MultiServiceConnection kind 1 in its order; c is the job that SuspendTask kind 25 runs
// (its result or COROUTINE_SUSPENDED); service is the binder it holds while connected (jl6 / ll3).
// No code of the app makes one.
package unnamed

import android.os.IBinder
import kotlin.coroutines.Continuation

abstract class sx4 {
    @JvmField
    var service: IBinder? = null

    abstract fun v(task: Runnable)

    abstract fun c(continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun c(source: sx4, continuation: Continuation<Any?>): Any? = source.c(continuation)
    }
}
