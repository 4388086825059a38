/*
 * Runs as a no-argument function; each invoke detaches one listener from the tracker of the given
 * controller.
 */
package unnamed

/**
 * Ends a constraint flow of SuspendTask kind 0 (the only kind): the flow's listener leaves the
 * controller's tracker, and the tracker stops watching when its last listener has left.
 */
class yj(private val kind: Int, private val controller: bk, private val listener: Any?) : () -> Unit {
    override fun invoke() {
        val tracker = controller.a
        synchronized(tracker.c) {
            // The remove and the emptiness check run as one step under the lock, so as long as
            // adds take the same lock, a listener added meanwhile can't be dropped by an
            // unregister in between; remove returns false for a listener already gone, so a second
            // invoke never unregisters again.
            if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                tracker.unregister()
            }
        }
    }
}
