/*
 * Called for each network that becomes available, so it can run more than once per reconnect; it
 * only passes the stored context to CoordinatesRequest.sendPending.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * When a network becomes available, the positions that could not be sent while offline go out.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;

    public ConnectivityCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAvailable(Network network) {
        CoordinatesRequest.sendPending(context);
    }
}
