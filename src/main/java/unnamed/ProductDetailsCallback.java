/*
 * Receives the billing client's product-details answer and forwards it. Only response code 0
 * counts as success.
 */
package unnamed;

import android.util.Log;

import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

import java.util.List;

/**
 * Gets the details of the subscription products: a successful answer is posted to the billing
 * lifecycle's product details; any other is logged.
 */
public final class ProductDetailsCallback {
    public final BillingClientLifecycle lifecycle;

    public ProductDetailsCallback(BillingClientLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void onProductDetailsResponse(BillingResultData result, List<SubscriptionProduct> details) {
        if (result.responseCode == 0) {
            // On success the whole list goes to the lifecycle's productDetailsData. A failed query
            // posts nothing there.
            lifecycle.productDetailsData.post(details);
        } else {
            // The response code and the debug message are logged together under the tag "error".
            Log.e("error", "Querying the subscription details failed: " + result.responseCode + " " + result.debugMessage);
        }
    }
}
