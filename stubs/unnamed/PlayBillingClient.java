// Stand-in for Play Billing internals (the library is served): the billing client under the name
// the code uses. Each call goes to the served library's BillingClient, whose answers come from
// the Play Store: on a device without it, or in a test, billing is unavailable and nothing is
// bought. Only a test's own call on the lifecycle can hand in a purchase.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class PlayBillingClient extends BillingConnection {
    private static final String TAG = "BillingClient";

    public final com.android.billingclient.api.BillingClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PlayBillingClient(PendingPurchasesConfig pending, Context context, final BillingClientLifecycle listener, BillingClientBuilder builder) {
        this.client = com.android.billingclient.api.BillingClient.newBuilder(context)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
                        listener.onPurchasesUpdated(new BillingResultData(result), PurchaseRecord.of(purchases));
                    }
                })
                .enablePendingPurchases(pending.params)
                .build();
    }

    public PlayBillingClient(PendingPurchasesConfig pending, Context context, BillingClientBuilder builder) {
        this.client = com.android.billingclient.api.BillingClient.newBuilder(context)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
                        Log.w(TAG, "Purchases updated with no listener: " + result.getResponseCode());
                    }
                })
                .enablePendingPurchases(pending.params)
                .build();
    }

    @Override
    public boolean isReady() {
        return client.isReady();
    }

    public void endConnection() {
        client.endConnection();
    }

    @Override
    public void startConnection(final BillingClientLifecycle listener) {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                listener.onSetupFinished(new BillingResultData(result));
            }

            @Override
            public void onBillingServiceDisconnected() {
                listener.scheduleReconnect();
            }
        });
    }

    public Handler getHandler() {
        return handler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** The result that a call gets when it cannot reach the service. */
    public BillingResultData getFailureResult() {
        return client.isReady() ? BillingResults.SERVICE_ERROR : BillingResults.SERVICE_DISCONNECTED;
    }

    public void logBillingResult(int reason, int operation, BillingResultData result) {
        Log.w(TAG, "Operation " + operation + " failed (" + reason + "): " + result.responseCode + " " + result.debugMessage);
    }

    public void acknowledgePurchase(AcknowledgeParams params, final BillingClientLifecycle listener) {
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(params.purchaseToken).build(),
                new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult result) {
                        listener.onBillingResult(new BillingResultData(result));
                    }
                });
    }

    /**
     * Runs the task on the executor; if it has not finished after timeoutMillis, it is cancelled
     * and onTimeout runs on the handler. Null when the executor takes no more work.
     */
    public static Future<?> submitAsync(Callable<?> task, long timeoutMillis, final Runnable onTimeout, Handler handler, ExecutorService executor) {
        final Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            Log.w(TAG, "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    Log.w(TAG, "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    /** Queries the owned subscriptions. */
    public void queryPurchases(final PurchasesResponseListener listener) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                new com.android.billingclient.api.PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                        listener.onQueryPurchasesResponse(new BillingResultData(result), PurchaseRecord.of(purchases));
                    }
                });
    }

    @Override
    public void queryPurchasesAsync(Object params, PurchaseQueryListener listener) {
        // The params are ignored and only subscriptions ("subs") are queried. Play Billing's
        // queryPurchasesAsync queries the product type that its params name.
        queryPurchases(listener);
    }

    /** Queries the details of the products and hands them on as the code's own product type. */
    public void queryProductDetailsAsync(ProductDetailsParams params, final ProductDetailsCallback callback) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (ProductQuery query : params.products) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(query.productId).setProductType(query.productType).build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
                        ArrayList<SubscriptionProduct> list = new ArrayList<>();
                        if (details != null) {
                            for (ProductDetails detail : details) {
                                list.add(new SubscriptionProduct(detail));
                            }
                        }
                        callback.onProductDetailsResponse(new BillingResultData(result), list);
                    }
                });
    }

    @Override
    public BillingResultData launchFlow(Activity activity, FlowParams params) {
        List<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
        for (Object item : (List<?>) params.productParams) {
            ProductParams product = (ProductParams) item;
            BillingFlowParams.ProductDetailsParams.Builder builder =
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product.product.details);
            if (product.offerToken != null) {
                builder.setOfferToken(product.offerToken);
            }
            list.add(builder.build());
        }
        return new BillingResultData(client.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(list).build()));
    }
}
