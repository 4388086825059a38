/*
 * Telephony callback that turns each display-info change into one of two network type codes and
 * reports it to the NetworkTypeListener it was built with.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeListener listener;

    public DisplayInfoCallback(NetworkTypeListener listener) {
        this.listener = listener;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int overrideType = info.getOverrideNetworkType();
        boolean advanced = true;
        // Only the override type read from the TelephonyDisplayInfo is used; every other field of
        // it is ignored.
        if (overrideType != 3 && overrideType != 4 && overrideType != 5) {
            advanced = false;
        }

        // Override types 3 to 5 report as network type 10, all others as 5
        int networkType;
        if (advanced) {
            networkType = 10;
        } else {
            networkType = 5;
        }

        listener.onNetworkTypeChanged(networkType);
    }
}
