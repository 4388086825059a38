package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionSuspendLambda(
    private val owner: bk2,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Whatever caseIndex holds, each call hands owner to bk2.k.
        bk2.k(this.owner)
    }
}
