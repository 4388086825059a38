/*
 * Implements a suspend function type, so it can run as a coroutine block that is given a
 * CoroutineScope.
 */
package unnamed

import com.dorvivel.tracks.asyncTask.BillingClientLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs once billing is set up: asks for the subscription's details (see launchSubscriptionTask). */
class SetupCoroutines(
    private val lifecycle: BillingClientLifecycle,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * Calls launchSubscriptionTask on the held lifecycle, then returns Unit as the block's result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        lifecycle.launchSubscriptionTask()
        return Unit
    }
}
