// Stand-in for an SDK internal whose library is not served: the tasks that MultiServiceConnection
// kind 1 hands to its connection manager (sx4), jl6 when the service connects (b is its binder)
// and ll3 when it disconnects; each sets the binder that the manager holds. No code of the app
// makes one.
package unnamed

import android.os.IBinder

class jl6(@JvmField val kind: Int, @JvmField val a: MultiServiceConnection, @JvmField val b: IBinder?) : Runnable {
    override fun run() {
        (a.target as sx4).service = b
    }
}

class ll3(@JvmField val kind: Int, @JvmField val a: MultiServiceConnection) : Runnable {
    override fun run() {
        (a.target as sx4).service = null
    }
}
