/*
 * Binder base for an AIDL-style service: the constructor registers this object under its
 * descriptor, and onTransact checks the caller's interface token for user codes before handing
 * every transaction not claimed by Binder to the subclass's dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlStub extends Binder implements IInterface {
    /**
     * Receives the transaction code with the request and reply parcels; its return value becomes
     * onTransact's result.
     */
    public abstract boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2);

    public AidlStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int i) throws RemoteException {
        // User codes must carry this interface's token; system codes are offered to Binder first.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, i)) {
            return true;
        }
        return dispatchTransaction(code, data, reply);
    }
}
