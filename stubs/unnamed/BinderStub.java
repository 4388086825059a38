// Stand-in for play-services-basement internals (served, but under obfuscated names): the base of
// a binder interface's service side. A call checks the interface token, then goes to whichever
// handler the subclass gives (dispatch, onTransact or dispatchTransaction).
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public final String descriptor;

    public BinderStub(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return dispatch(code, data, reply) || onTransact(code, data, reply) || dispatchTransaction(code, data, reply);
    }

    public boolean dispatch(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}
