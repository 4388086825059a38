// Stand-in for an SDK internal whose library is not served: a task whose suspend fetch gives its
// result. CoroutineTask.kt's resourceTask runs it; no code of the app makes one.
package unnamed

interface ResourceTask {
    suspend fun fetch(): Any?
}
