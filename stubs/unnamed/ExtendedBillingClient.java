// Stand-in for Play Billing internals (the library is served): the client for billing test
// companions; it works as PlayBillingClient does.
package unnamed;

import android.content.Context;

import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

public final class ExtendedBillingClient extends PlayBillingClient {
    public ExtendedBillingClient(PendingPurchasesConfig pending, Context context, BillingClientLifecycle listener, BillingClientBuilder builder) {
        super(pending, context, listener, builder);
    }

    public ExtendedBillingClient(PendingPurchasesConfig pending, Context context, BillingClientBuilder builder) {
        super(pending, context, builder);
    }
}
