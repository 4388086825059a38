// Stand-in for an SDK internal whose library is not known: what MultiTypeHandler kind 19 (made by
// its Int constructor, which no code of the app calls) suspends on. fx2 holds an int array of the
// given size and hands it to the o63 it is asked with, which never returns normally.
package unnamed

class fx2(@JvmField val w: IntArray) {
    fun a(o: o63): Nothing = o.a(w)
}

interface o63 {
    fun a(values: IntArray): Nothing
}
