// Stand-in for an SDK internal whose library is not served: the holder of the repository that
// SuspendTask kind 22 asks with an o21 request (c gives the answer or COROUTINE_SUSPENDED). No
// code of the app makes one.
package unnamed

import kotlin.coroutines.Continuation

class a43(@JvmField val a: Repository) {
    interface Repository {
        fun c(request: o21, continuation: Continuation<Any?>): Any?
    }
}
