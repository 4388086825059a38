/*
 * Anything other than a failed Result, null included, returns normally; c70.n calls it before
 * running its block, so a resumed failure is never passed on as a value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

/**
 * A coroutine step gets either a value or a failed Result; p rethrows the failure's exception.
 */
object d40 {
    @JvmStatic
    fun p(o: Any?) {
        if (o is Result.Failure) throw o.exception
    }
}
