// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the mediation adapter's listener in the ad service.
package unnamed;

import android.os.RemoteException;

public interface MediationListener {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
