/*
 * Watches for networks with internet access on behalf of the coordinate-sending job: start
 * registers the single ConnectivityCallback and stop removes it, so both calls act on the same
 * object.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * Network watch of the send-coordinates job: the connectivity manager and the callback that
 * start() registers and stop() removes.
 */
public final class ImageSaveParams {
    public final Object connectivityManager;
    public final Object callback;

    public ImageSaveParams(Context context) {
        this.connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callback receives the application context, so while it is registered it does not
        // keep the passed context alive.
        this.callback = new ConnectivityCallback(context.getApplicationContext());
    }

    public void start() {
        // Only networks that offer internet access reach the callback.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        ((ConnectivityManager) connectivityManager).registerNetworkCallback(request, (ConnectivityCallback) callback);
    }

    /**
     * Removing a callback that is not registered is ignored.
     */
    public void stop() {
        try {
            ((ConnectivityManager) connectivityManager).unregisterNetworkCallback((ConnectivityCallback) callback);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }
}
