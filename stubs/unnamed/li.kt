// Stand-ins for SDK internals whose library is not known, reached only by
// MultiTypeHandler.setCallback, whose kind no code of the app makes: li keeps its callback a
// (an m06), a pending value b and the queue c of pending km3 items, each of which is run (b())
// once a callback is set.
package unnamed

import java.util.LinkedList

class li {
    @JvmField
    var a: m06? = null

    @JvmField
    var b: Any? = null

    @JvmField
    val c: Any = LinkedList<km3>()
}

interface m06

interface km3 {
    fun b()
}
