/*
 * Builds parcels stamped with descriptor and sends them with FLAG_ONEWAY, so the caller never
 * blocks on the service. Call newRequest, write the arguments, then sendOneWay.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A proxy that sends one-way calls to a remote service binder.
 */
public final class Status9 {
    public final IBinder remote;
    public final String descriptor;

    public Status9(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A request parcel that starts with the service's interface token. */
    public Parcel newRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /** Sends the call without waiting for a reply; the parcel is recycled either way. */
    public void sendOneWay(Parcel request, int code) {
        try {
            // The reply is null because one-way calls get none.
            this.remote.transact(code, request, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A RemoteException, such as from a dead binder, becomes unchecked.
            throw new IllegalStateException(e);
        } finally {
            request.recycle();
        }
    }
}
