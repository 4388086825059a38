package K5;

import android.content.Context;

import network.NetworkUtils;

public final class UploadGate {
    private UploadGate() {
    }

    /**
     * Positions are uploaded only while the network offers internet access.
     */
    public static boolean isOpen(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
