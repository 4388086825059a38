package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector with two modes:
 * mode 0 forwards a value only when it differs from the last forwarded one,
 * mode 1 forwards every value and records any failure of the downstream collector before rethrowing it.
 */
class SuspendingCollector<in T> : FlowCollector<T> {

    @JvmField
    val mode: Int

    @JvmField
    val delegate: FlowCollector<T>

    @JvmField
    val state: StateCell

    // The owner is not used; only the state cell and the downstream collector are kept.
    constructor(owner: Flow<*>, state: StateCell, delegate: FlowCollector<T>) {
        mode = 0
        this.state = state
        this.delegate = delegate
    }

    constructor(delegate: FlowCollector<T>, state: StateCell) {
        mode = 1
        this.delegate = delegate
        this.state = state
    }

    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                val previous = state.value
                // The sentinel is compared by identity, so the first value is always forwarded,
                // even null.
                if (previous === UninitializedSentinel.UNSET || previous != value) {
                    // Stored before emitting: if downstream throws, the value still counts as
                    // seen, so a repeat is dropped.
                    state.value = value
                    delegate.emit(value)
                }
            }
            else -> {
                try {
                    delegate.emit(value)
                } catch (e: Throwable) {
                    // The failure replaces the cell's value before the rethrow.
                    state.value = e
                    throw e
                }
            }
        }
    }
}
