/*
 * The Nothing return type lets Kotlin callers use l as an expression that never completes
 * normally, for example on the right of an elvis.
 */
package unnamed

object m {
    /** Throws IllegalStateException with the message. */
    @JvmStatic
    fun l(message: String): Nothing = throw IllegalStateException(message)
}
