// Stand-in for Firebase Sessions (firebase-sessions is served, but keeps this internal): the
// session data that SuspendTask kind 20 keeps, a the session details (their a is the session id), b
// the time the app went to the background and c the process data. a(session, a, b, c, defaults)
// copies a session; bit 1, 2 or 4 of defaults keeps the session's own a, b or c.
package unnamed

class pr2(@JvmField val a: Details?, @JvmField val b: Any?, @JvmField val c: Any?) {
    class Details(@JvmField val a: String)

    companion object {
        @JvmStatic
        fun a(session: pr2, a: Details?, b: Any?, c: Any?, defaults: Int): pr2 = pr2(
            if (defaults and 1 != 0) session.a else a,
            if (defaults and 2 != 0) session.b else b,
            if (defaults and 4 != 0) session.c else c
        )
    }
}
