/*
 * Implementations choose where the settings come from; b suspends, so it can only be called from a
 * coroutine or another suspend function.
 */
package unnamed

/**
 * A source of the sessions settings: b refreshes them, d gives the sampling rate, null when this
 * source sets none.
 */
interface us2 {
    suspend fun b()

    fun d(): Double?
}
