/*
 * Connects the library's SuspendLambda hooks to n and k: invokeSuspend unwraps the Result and
 * passes it to n, and create forwards to k, so a subclass that never overrides k fails as soon as
 * the coroutine machinery asks for a new instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A suspend lambda written as its state machine: n runs the next step with the value it resumes
 * with (a Result failure included, as d40.p rethrows), k makes a fresh copy for a new call.
 */
abstract class tz2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun n(o: Any?): Any?

    open fun k(v: Continuation<Any?>?, o: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /**
     * result.value is the raw content of the inline class, so a failure reaches n as a
     * Result.Failure object rather than as a thrown exception, and n must check it first.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = n(result.value)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        k(completion as Continuation<Any?>, value) as Continuation<Unit>
}
