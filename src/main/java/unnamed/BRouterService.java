/*
 * Binder interface to BRouter's routing service in AIDL form: getTrackFromParams sends a Bundle of
 * route parameters and returns the service's text answer.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The routing service of the separate BRouter app, bound by AppSession.bindBRouterService: given
 * the route parameters (lonlats, profile, ...) it answers the route as GPX text, or an error text.
 * MultiServiceConnection kind 0 holds it while connected: the binder's own object when it lives in
 * this process, else a Proxy over the binder.
 */
public interface BRouterService extends IInterface {
    String DESCRIPTOR = "btools.routingapp.IBRouterService";

    String getTrackFromParams(Bundle params) throws RemoteException;

    /** Talks to the service through its binder s. */
    final class Proxy implements BRouterService {
        /**
         * Must be set to the connected service's binder before any call is made.
         */
        public IBinder s;

        @Override
        public String getTrackFromParams(Bundle params) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // Writes 1 to mark the Bundle as non-null ahead of its contents, as the AIDL
                // parcel layout expects.
                data.writeInt(1);
                params.writeToParcel(data, 0);
                // Transaction code 1 with flags 0 is a blocking call that waits for the reply.
                s.transact(1, data, reply, 0);
                // Rethrows any exception the service wrote into the reply, before the string is
                // read.
                reply.readException();
                return reply.readString();
            } finally {
                // Recycling in finally returns both parcels to the pool even when the call throws.
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public IBinder asBinder() {
            return s;
        }
    }
}
