// Stand-in for an SDK internal whose library is not served: the holder of the value that
// SuspendTask kind 7 hands to its block. No code of the app makes one.
package unnamed

class m70(@JvmField val b: Any?)
