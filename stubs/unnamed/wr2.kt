// Stand-in for Firebase Sessions (firebase-sessions is served, but keeps this internal): publishes
// new session details in a coroutine of its own (SuspendTask kind 20).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class wr2(
    private val publisher: bu2.Publisher,
    private val details: pr2.Details,
    private val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        publisher.a(details)
        return Unit
    }
}
