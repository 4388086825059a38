// Stand-in for an SDK internal whose library is not served: the request that SuspendTask kind 22
// hands to a43's repository. No code of the app makes one.
package unnamed

interface o21
