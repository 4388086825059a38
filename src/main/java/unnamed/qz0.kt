/*
 * Lets implementers pass as a Kotlin Function1; c70 calls g with the argument it stored.
 */
package unnamed

/**
 * A function of one argument called as g.
 */
fun interface qz0 : Function1<Any?, Any?> {
    fun g(o: Any?): Any?

    override fun invoke(o: Any?): Any? = g(o)
}
