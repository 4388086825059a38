// Stand-in for Play Billing internals (the library is served): the billing client as the code
// names it in purchase queries (see PlayBillingClient).
package unnamed;

public abstract class BillingClient {
    public abstract void queryPurchasesAsync(Object params, PurchaseQueryListener listener);
}
