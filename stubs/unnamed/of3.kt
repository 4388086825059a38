// Stand-in for an SDK internal whose library is not served: the holder of the counter (an
// AtomicInteger) that SuspendTask kind 21 counts down. No code of the app makes one.
package unnamed

class of3(@JvmField val w: Any?)
