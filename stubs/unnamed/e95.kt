// Stand-in for Play Billing's internals (the served billing library keeps them obfuscated): the
// billing client's connection to the billing test companion's override service, reached only by
// MultiServiceConnection kind 2, which no code of the app makes. G is the override service while
// connected and F the connection state (0 none, 2 connected); M takes an event's code, which
// nothing records. qw4 logs, we4 is the override service's interface and rc4 its proxy over a binder.
package unnamed

import android.os.IBinder
import android.os.IInterface
import android.util.Log

class e95 {
    @JvmField
    var G: we4? = null

    @JvmField
    var F: Int = 0

    fun M(event: Int) {
    }
}

object qw4 {
    @JvmStatic
    fun g(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun h(tag: String, message: String) {
        Log.w(tag, message)
    }
}

object jd4 {
    @JvmField
    val w: Int = 0
}

interface we4 : IInterface

class rc4(@JvmField val a: IBinder, @JvmField val b: String, @JvmField val c: Int) : we4 {
    override fun asBinder(): IBinder = a
}
