// Stand-in for androidx.datastore's MutablePreferences (the library is served, but keeps this
// internal): a() gives the entries in their order, and b.s is the flag (an AtomicBoolean) that
// freezes the preferences once an edit has ended (SuspendTask kinds 11, 16 and 17). No code of the
// app makes a store.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class nw1(private val entries: MutableMap<Any?, Any?>, startFrozen: Boolean) {
    @JvmField
    val b = Frozen(AtomicBoolean(startFrozen))

    fun a(): Map<Any?, Any?> = entries

    class Frozen(@JvmField val s: Any)
}
