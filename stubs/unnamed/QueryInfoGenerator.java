// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// the service that builds the query info of an ad request.
package unnamed;

import android.os.RemoteException;

public interface QueryInfoGenerator {
    void getQueryInfo(Object contextWrapper, AdRequestInfo requestInfo, QueryCallback callback) throws RemoteException;
}
