// Stand-ins for SDK internals whose library is not known, reached only by MultiTypeHandler kind 28
// (its (y34, y34) constructor, which no code of the app calls): y34 holds w, a g13 whose step a
// runs (q) when the listened-for task succeeds.
package unnamed

class y34(@JvmField val w: Any?)

class g13(@JvmField val a: Step) {
    fun interface Step {
        fun q()
    }
}
