/*
 * Dispatches on caseIndex: 2 calls handler.a(), and any other value calls h() on handler.b.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowSuspendLambda(
    private val handler: fe1,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (caseIndex == 2) {
            handler.a()
        } else {
            handler.b.h()
        }
    }
}
