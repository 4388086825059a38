/*
 * As an IInterface it also exposes asBinder, which CallbackStub and its Proxy answer to carry send
 * across processes.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface of a BinderParcelable's callback: a result code and its data. */
public interface CallbackBinder extends IInterface {
    void send(int resultCode, Bundle data) throws RemoteException;
}
