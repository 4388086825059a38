// Stand-in for an SDK internal whose library is not known: the zoomable view of
// MultiTypeHandler.setZoom, whose kind no code of the app makes. e1 is its gesture detector,
// whose state b keeps the zoom e and is refreshed by b(false); i0 is the view's current value,
// which i0(value) applies again.
package unnamed

abstract class gt3(@JvmField val e1: Detector) {
    @JvmField
    var i0: Any? = null

    abstract fun i0(value: Any?)

    class Detector(@JvmField val b: State)

    abstract class State {
        @JvmField
        var e: Float = 0f

        abstract fun b(z: Boolean)
    }
}
