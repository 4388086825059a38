// Stand-in for an SDK internal whose library is not served: the holder of the suspend handler
// that SuspendTask kind 13 runs with a Uri. No code of the app makes one.
package unnamed

class xr1(@JvmField val a: e01)
