// Stand-in for an SDK internal whose library is not served: what SuspendTask kind 21 reads, the
// scope w it runs in, the block x it runs for each element, the channel y it receives from and
// the counter holder z of the elements still to run. No code of the app makes one.
package unnamed

class e05(@JvmField val w: Any?, @JvmField val x: Any?, @JvmField val y: Any?, @JvmField val z: Any?)
