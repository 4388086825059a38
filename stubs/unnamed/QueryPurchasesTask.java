// Stand-in for Play Billing internals (the library is served): the task that queries the owned
// subscriptions.
package unnamed;

import java.util.concurrent.Callable;

public final class QueryPurchasesTask implements Callable<Object> {
    public final PlayBillingClient client;
    public final PurchasesResponseListener listener;

    public QueryPurchasesTask(PlayBillingClient client, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        client.queryPurchases(listener);
        return null;
    }
}
