// Stand-in for an SDK internal whose library is not served: the holder of the value that
// SuspendTask kind 5 hands to its block. No code of the app makes one.
package unnamed

class ce2(@JvmField val s: Any?)
