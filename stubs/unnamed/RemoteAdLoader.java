// Stand-in for Google Mobile Ads internals (not served): the ad service's loader of ads.
package unnamed;

import android.os.RemoteException;

public interface RemoteAdLoader {
    void loadAd(Object request) throws RemoteException;
}
