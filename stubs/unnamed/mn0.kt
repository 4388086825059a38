// Stand-ins for SDK internals whose library is not known, reached only by
// MultiTypeHandler.provideValue, whose kind no code of the app makes: w33 holds the seven parts
// (s, w, x, y: o31; z, A: jn0; B: ob7) from which mn0 is built.
package unnamed

class w33(
    @JvmField val s: Any?,
    @JvmField val w: Any?,
    @JvmField val x: Any?,
    @JvmField val y: Any?,
    @JvmField val z: Any?,
    @JvmField val A: Any?,
    @JvmField val B: Any?
)

class mn0(
    @JvmField val a: o31,
    @JvmField val b: o31,
    @JvmField val c: o31,
    @JvmField val d: o31,
    @JvmField val e: jn0,
    @JvmField val f: jn0,
    @JvmField val g: ob7
)

interface o31

interface jn0

interface ob7
