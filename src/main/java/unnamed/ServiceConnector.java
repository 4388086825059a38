/*
 * A binder proxy whose getResult sends the parcel from obtainData as transaction code 20 and
 * converts the reply into an IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ServiceConnector extends AidlStubBase {
    public ServiceConnector(IBinder iBinder, String className, int pid) {
        super(iBinder, className, pid);
    }

    public final IObjectWrapper getResult() throws android.os.RemoteException {
        return CommonUtils.toRemoteObject(transact(obtainData(), 20));
    }
}
