// Stand-in for Firebase Sessions (firebase-sessions is served, but keeps this internal): the
// background-state listener (kind 23) that SuspendTask kind 10 adds to the Firebase app. No
// stand-in app reports a change.
package unnamed

class ad0(@JvmField val kind: Int)
