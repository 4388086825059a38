/*
 * Gives a remote binder interface value semantics: the remote side answers hashCode and equals
 * through binder transactions, and a RemoteException is logged and turned into 0 or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class BinderWrapper {

    public final BinderInterface remote;

    public BinderWrapper(BinderInterface remote) {
        this.remote = remote;
    }

    @Override
    public final int hashCode() {
        try {
            AidlStubBase remote = (AidlStubBase) this.remote;
            Parcel parcel = remote.obtainParcel();
            // Transaction code 9 asks the remote side for its hash, and the reply parcel is
            // recycled once the int has been read.
            Parcel reply = remote.transact(parcel, 9);
            int result = reply.readInt();
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            ErrorLogger.handleRemoteException(e);
            return 0;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BinderWrapper)) {
            return false;
        } else {
            try {
                AidlStubBase remote = (AidlStubBase) this.remote;
                BinderInterface remote2 = ((BinderWrapper) o).remote;
                Parcel parcel = remote.obtainParcel();
                // The other wrapper's interface is written into the request so the remote side can
                // compare itself with it under code 8; a nonzero reply int means equal.
                ParcelUtils.writeInterface(parcel, remote2);
                Parcel reply = remote.transact(parcel, 8);
                boolean result = reply.readInt() != 0;
                reply.recycle();
                return result;
            } catch (RemoteException e) {
                ErrorLogger.handleRemoteException(e);
                return false;
            }
        }
    }
}
