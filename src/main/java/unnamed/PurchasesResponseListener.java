/*
 * Not final, so PurchaseQueryListener can extend it. A response is acted on only when its code is
 * 0.
 */
package unnamed;

import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

import java.util.List;

/** Gets the owned subscriptions; a successful answer is processed by the billing lifecycle. */
public class PurchasesResponseListener {
    public final BillingClientLifecycle lifecycle;

    public PurchasesResponseListener(BillingClientLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void onQueryPurchasesResponse(BillingResultData result, List<PurchaseRecord> purchases) {
        // A non-zero code is dropped without logging, and the lifecycle gets no call at all.
        if (result.responseCode == 0) {
            lifecycle.processPurchases(purchases);
        }
    }
}
