// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// where an ad's content events are sent across a binder.
package unnamed;

public interface EventCallbackService {
    void sendEvent(ErrorParcel error) throws android.os.RemoteException;
}
