/*
 * Adapts a one-argument qz0 into a two-argument suspend lambda: i builds a fresh copy through k
 * that keeps the first argument in state, then runs that copy's single step, which returns block's
 * result at once.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspend lambda that hands its argument to block and gives block's result: the edit callback
 * of SuspendTask kind 11 and the transaction block of DispatchSuspendLambda.
 */
class c70 : tz2, e01 {
    val kind: Int
    val block: qz0
    var state: Any? = null

    constructor(block: qz0, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 0
        this.block = block
    }

    constructor(completion: Continuation<Any?>?, block: qz0, kind: Int) : super(2, completion) {
        this.kind = kind
        this.block = block
    }

    override fun i(o: Any?, o1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (k(o1 as Continuation<Any?>, o) as c70).n(Unit)
    }

    /**
     * Each call gets its own copy, so one call's argument never leaks into another; kind is
     * carried over unchanged, and the first constructor fixes it at 0.
     */
    override fun k(v: Continuation<Any?>?, o: Any?): Continuation<Any?> =
        c70(v, block, kind).also { it.state = o }

    override fun n(o: Any?): Any? {
        // The block does not suspend, so this is the only step.
        d40.p(o)
        return block.g(state)
    }
}
