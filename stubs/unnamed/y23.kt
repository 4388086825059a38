// Stand-in for Firebase Sessions' time provider (firebase-sessions is served, but keeps it
// internal): a() gives the current time, c its milliseconds since the epoch.
package unnamed

class y23(@JvmField val c: Long) {
    companion object {
        @JvmStatic
        fun a(): y23 = y23(System.currentTimeMillis())
    }
}
