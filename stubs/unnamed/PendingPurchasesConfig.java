// Stand-in for Play Billing internals (the library is served): PendingPurchasesParams with one-time
// products enabled.
package unnamed;

import com.android.billingclient.api.PendingPurchasesParams;

public final class PendingPurchasesConfig {
    public final PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
}
