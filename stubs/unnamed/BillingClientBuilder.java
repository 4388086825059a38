// Stand-in for Play Billing internals (the library is served): BillingClient.Builder as the code
// fills it.
package unnamed;

import android.content.Context;

import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

public final class BillingClientBuilder {
    public final Context context;
    public BillingClientLifecycle listener;
    public Object pendingPurchasesParams;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** The extended client is for billing test companions only, never used here. */
    public boolean shouldUseExtendedClient() {
        return false;
    }
}
