// Stand-in for an SDK internal whose library is not served: the scope that SuspendTask kind 8
// hands to c90. No code of the app makes one.
package unnamed

interface iu1
