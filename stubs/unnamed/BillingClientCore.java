// Stand-in for Play Billing internals (the library is served): the library's own client state, as
// its query and consume code reads it. The client that the app uses (PlayBillingClient) hands
// each call to the served library, so this one never has a service.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

import java.util.ArrayList;

public final class BillingClientCore {
    public final Context context;
    public final Object lock = new Object();
    public BillingService service;
    public boolean consumeEnabled;
    public boolean productDetailsSupported;
    public boolean configEnabled;
    public Object serviceConfig;
    public boolean supportsApi20;
    public final String libraryVersion = "7.1.1";
    public final String sessionId = java.util.UUID.randomUUID().toString();
    public final long sessionTimestamp = System.currentTimeMillis();

    public BillingClientCore(Context context) {
        this.context = context;
    }

    public boolean isFeatureReady(BillingFeature feature) {
        synchronized (lock) {
            return service != null;
        }
    }

    /** Calls must not run on the main thread. */
    public void checkState() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    public void logResult(int reason, int operation, ResponseResult result) {
        Log.w("BillingClient", "Operation " + operation + " failed (" + reason + "): " + result.responseCode);
    }

    public void handleConsumeError(BillingClientLifecycle lifecycle, ResponseResult result, int reason, Exception e) {
        Log.e("BillingClient", "Error consuming purchase!", e);
        logResult(reason, 4, result);
        lifecycle.onBillingResult(result);
    }

    public ProductDetailsResult productDetailsFailure(ResponseResult result, int reason, String message, Exception e) {
        Log.w("BillingClient", message, e);
        logResult(reason, 7, result);
        return new ProductDetailsResult(result.responseCode, result.debugMessage, new ArrayList(), new ArrayList());
    }
}
