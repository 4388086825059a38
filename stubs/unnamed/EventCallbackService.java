// Stand-in for Google Mobile Ads internals (not served): where an ad's content events are sent across a binder.
package unnamed;

public interface EventCallbackService {
    void sendEvent(ErrorParcel error) throws android.os.RemoteException;
}
