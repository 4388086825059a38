// Stand-in for Play Core's service connection managers (the served Play Core libraries keep them
// obfuscated), reached only by MultiServiceConnection kind 4 (bm7) and its default kind (yp7),
// which no code of the app makes. b is the manager's logger, a() the handler its tasks are posted
// to, and service the binder it holds while connected: yv5 / am7 set it when the service
// connects, ye7 / zj7 clear it when it disconnects.
package unnamed

import android.os.Handler
import android.os.IBinder
import android.util.Log

abstract class bm7(@JvmField val b: Logger) {
    @JvmField
    var service: IBinder? = null

    abstract fun a(): Handler

    class Logger(@JvmField val tag: String) {
        fun c(format: String, vararg args: Any?) {
            Log.i(tag, String.format(format, *args))
        }
    }
}

abstract class yp7(@JvmField val b: Logger) {
    @JvmField
    var service: IBinder? = null

    abstract fun a(): Handler

    class Logger(@JvmField val tag: String) {
        fun e(format: String, vararg args: Any?) {
            Log.i(tag, String.format(format, *args))
        }
    }
}

class yv5(@JvmField val a: MultiServiceConnection, @JvmField val b: IBinder?) : Runnable {
    override fun run() {
        (a.target as bm7).service = b
    }
}

class ye7(@JvmField val kind: Int, @JvmField val a: MultiServiceConnection) : Runnable {
    override fun run() {
        (a.target as bm7).service = null
    }
}

class am7(@JvmField val a: MultiServiceConnection, @JvmField val b: IBinder?) : Runnable {
    override fun run() {
        (a.target as yp7).service = b
    }
}

class zj7(@JvmField val kind: Int, @JvmField val a: MultiServiceConnection) : Runnable {
    override fun run() {
        (a.target as yp7).service = null
    }
}
