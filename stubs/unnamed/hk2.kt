// Stand-in for an SDK internal whose library is not known: a set of three int and two boolean
// options, of which MultiTypeHandler.DEFAULT_OPTIONS is the all-zero, all-false one. Nothing else
// reads it.
package unnamed

class hk2(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean
)
