/*
 * Calls transactor.a with a c70 built from fallback and caseIndex, starting DEFERRED when attempt
 * is set and IMMEDIATE otherwise. Without attempt, the subscription from context.g() gets a()
 * before that call and b.g(e, f) after it, each only when transactor.d() is not true.
 */
package unnamed

class DispatchSuspendLambda(
    private val isSuccess: Boolean,
    private val attempt: Boolean,
    private val context: ak2,
    private val fallback: qz0,
    private val caseIndex: Int
) : suspend (o53) -> Any? {
    override suspend fun invoke(transactor: o53): Any? {
        // Without the flag the block runs directly, outside of a transaction
        if (!isSuccess) {
            return fallback.g((transactor as xb2).c())
        }
        val coroutineStart = if (attempt) n53.DEFERRED else n53.IMMEDIATE

        if (!attempt) {
            val isLoading = transactor.d()
            // The cast throws if d() returns null or a non-Boolean.
            if (isLoading as Boolean != true) {
                val subscription = context.g()
                subscription.a()
            }
        }
        val predicate = c70(null, fallback, caseIndex)
        val newState = transactor.a(coroutineStart, predicate)
        if (attempt) {
            return newState
        }

        val isFirstFetch = transactor.d()
        if (isFirstFetch as Boolean != true) {
            val subscription = context.g()
            subscription.b.g(subscription.e, subscription.f)
        }
        return newState
    }
}
