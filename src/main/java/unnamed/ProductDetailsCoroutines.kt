/*
 * A suspend function object that starts the product-details query and returns Unit at once,
 * without waiting for it. The result arrives later through ProductDetailsCallback.
 */
package unnamed

import com.dorvivel.tracks.asyncTask.BillingClientLifecycle
import kotlinx.coroutines.CoroutineScope

/** Asks the billing client for the details of the products in params; the answer goes to ProductDetailsCallback. */
class ProductDetailsCoroutines(
    private val lifecycle: BillingClientLifecycle,
    private val params: ProductDetailsParams,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // queryProductDetailsAsync does not suspend here, so the answer comes through the callback
        // and never as the return value.
        lifecycle.billingClient.queryProductDetailsAsync(params, ProductDetailsCallback(lifecycle))
        return Unit
    }
}
