// Stand-in for an SDK internal whose library is not served: it holds the coordinator whose suspend
// execute does the work. CoroutineTask.kt's coordinatorTask runs it; no code of the app makes one.
package unnamed

class CoordinatorHolder(@JvmField val coordinator: Coordinator) {
    interface Coordinator {
        suspend fun execute(): Any?
    }
}
