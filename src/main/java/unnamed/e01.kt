/*
 * Lets implementers such as c70 be used wherever Kotlin expects a Function2, since invoke forwards
 * straight to i.
 */
package unnamed

/**
 * A function of two arguments called as i; for a suspend lambda the second is the continuation.
 */
fun interface e01 : Function2<Any?, Any?, Any?> {
    fun i(o: Any?, o1: Any?): Any?

    override fun invoke(o: Any?, o1: Any?): Any? = i(o, o1)
}
