// Stand-in for Firebase Sessions (firebase-sessions is served, but keeps this internal): a
// registered subscriber, whose a.a() tells whether its data collection is on (SuspendTask kind 10).
package unnamed

class l30(@JvmField val a: Check) {
    fun interface Check {
        fun a(): Boolean
    }
}
