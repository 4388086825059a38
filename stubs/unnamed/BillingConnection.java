// Stand-in for Play Billing internals (the library is served): the billing client as the code
// names it when connecting and launching a purchase (see PlayBillingClient).
package unnamed;

import android.app.Activity;

import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

public abstract class BillingConnection extends BillingClient {
    public abstract boolean isReady();

    public abstract void startConnection(BillingClientLifecycle listener);

    public abstract BillingResultData launchFlow(Activity activity, FlowParams params);
}
