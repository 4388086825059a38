// Stand-in for Firebase Sessions (firebase-sessions is served, but keeps this internal): the update
// of the session data that SuspendTask kind 20 runs when the app comes to the foreground (kind 1).
// When the repository says that a new session begins, the data gets new session details and no
// background time; otherwise it stays as it is.
package unnamed

import kotlin.coroutines.Continuation

class zt2(private val manager: bu2, private val completion: Continuation<Any?>?, private val kind: Int) : e01 {
    override fun i(o: Any?, o1: Any?): Any? {
        val data = o as pr2
        return if (manager.e(data)) pr2.a(data, manager.b.a(data.a), null, null, 4) else data
    }
}
