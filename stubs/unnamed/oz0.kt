// Stand-in for an SDK internal whose library is not served: the lock that SuspendTask kind 25
// releases with a() once its job has ended. No code of the app makes one.
package unnamed

fun interface oz0 {
    fun a()
}
