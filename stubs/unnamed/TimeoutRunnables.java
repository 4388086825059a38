// Stand-in for Play Billing internals (the library is served): what a timed-out call answers;
// kind 14 is the purchases query, which gets the timeout result and no purchases.
package unnamed;

import java.util.Collections;

public final class TimeoutRunnables implements Runnable {
    public final int kind;
    public final Object client;
    public final Object listener;

    public TimeoutRunnables(int kind, Object client, Object listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((PurchasesResponseListener) listener).onQueryPurchasesResponse(BillingResults.SERVICE_TIMEOUT, Collections.<PurchaseRecord>emptyList());
        }
    }
}
