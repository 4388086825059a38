/*
 * Adds nothing to PurchasesResponseListener: it only passes the billing lifecycle to the parent
 * constructor, so responses are handled the same way.
 */
package unnamed;

import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

/** The owned-subscriptions listener (see PurchasesResponseListener) under the name the query uses. */
public final class PurchaseQueryListener extends PurchasesResponseListener {
    public PurchaseQueryListener(BillingClientLifecycle lifecycle) {
        super(lifecycle);
    }
}
