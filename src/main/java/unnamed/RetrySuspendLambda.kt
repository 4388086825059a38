/*
 * Builds a DispatchSuspendLambda from its own fields and passes it, with attempt, to context.r,
 * returning whatever r returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetrySuspendLambda(
    private val context: ak2,
    private val attempt: Boolean,
    private val isSuccess: Boolean,
    private val fallback: qz0,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Arguments follow the callee's parameter order.
        val blockCall = DispatchSuspendLambda(
            isSuccess, attempt, context, fallback, caseIndex
        )
        return context.r(attempt, blockCall)
    }
}
