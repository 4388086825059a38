// Stand-in for an SDK internal whose library is not served: the "LmdServiceConnectionManager" of
// MultiServiceConnection kind 3 (no code of the app makes one). y is its logger (zn6), h runs a
// task in its order, and service is the binder it holds while connected: wh5 sets it when the
// service connects, ww5 clears it when it disconnects.
package unnamed

import android.os.IBinder
import android.util.Log

abstract class hy(@JvmField val y: Any?) {
    @JvmField
    var service: IBinder? = null

    abstract fun h(task: Runnable)
}

class zn6(@JvmField val tag: String) {
    fun a(format: String, args: Array<Any?>) {
        Log.i(tag, String.format(format, *args))
    }
}

class wh5(@JvmField val kind: Int, @JvmField val a: MultiServiceConnection, @JvmField val b: IBinder?) : Runnable {
    override fun run() {
        (a.target as hy).service = b
    }
}

class ww5(@JvmField val kind: Int, @JvmField val a: MultiServiceConnection) : Runnable {
    override fun run() {
        (a.target as hy).service = null
    }
}
