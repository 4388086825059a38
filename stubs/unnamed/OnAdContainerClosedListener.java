// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// a loader of ads in the ad service.
package unnamed;

public interface OnAdContainerClosedListener {
    void setCallback(Object callback) throws android.os.RemoteException;

    void load(Object request) throws android.os.RemoteException;
}
