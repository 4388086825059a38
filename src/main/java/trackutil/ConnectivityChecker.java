/*
 * Classifies the active network by its transport into one of four int constants, for callers that
 * branch on connection type.
 */
package trackutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityChecker {
    public static final int NONE = 0;
    public static final int CELLULAR = 1;
    public static final int WIFI = 2;
    public static final int OTHER = 3;

    private ConnectivityChecker() {
    }

    /**
     * Transport of the active network: NONE, CELLULAR, WIFI or OTHER.
     */
    public static int getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network or no capabilities all give NONE.
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return NONE;
        }
        // Cellular is checked first, so a network that reports both cellular and Wi-Fi counts as
        // CELLULAR. Ethernet, or a network with neither transport, ends as OTHER.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return CELLULAR;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return WIFI;
        }
        return OTHER;
    }
}
