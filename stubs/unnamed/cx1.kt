// Stand-in for an SDK internal whose library is not served: the file cache of SuspendTask kind
// 14. d makes the cached file from a source file (null for none, or COROUTINE_SUSPENDED), and g
// takes the file made. No code of the app makes one.
package unnamed

import java.io.File
import kotlin.coroutines.Continuation

abstract class cx1(@JvmField val g: Sink) {
    abstract fun d(source: File, continuation: Continuation<Any?>): Any?

    interface Sink {
        fun h(file: File)
    }

    companion object {
        @JvmStatic
        fun d(cache: cx1, source: File, continuation: Continuation<Any?>): Any? = cache.d(source, continuation)
    }
}
