package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionSuspendLambda(
    private val owner: LiveDataQuery,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Whatever caseIndex holds, each call refreshes owner's query.
        LiveDataQuery.refresh(this.owner)
    }
}
