// Stand-in for Google Mobile Ads internals (not served): the mediation adapter's listener in the ad service.
package unnamed;

import android.os.RemoteException;

public interface MediationListener {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
