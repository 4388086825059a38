// Stand-in for Firebase Sessions (firebase-sessions, not served): publishes new session details
// in a coroutine of its own (SuspendTask kind 20).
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
