/*
 * The stub is both the binder and the local interface, so asInterface returns it directly inside
 * one process. Another process gets a Proxy that sends a one-way transaction, which onTransact
 * reads back and turns into send. The parcel layout must agree between Proxy.send and onTransact:
 * interface token, result code, a 1 or 0 presence flag, then the bundle.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The local end of a BinderParcelable's callback: a result sent through the binder, from this or
 * another process, reaches the parcelable's onNotify.
 */
public final class CallbackStub extends Binder implements CallbackBinder {
    public static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    public final BinderParcelable receiver;

    public CallbackStub(BinderParcelable receiver) {
        this.receiver = receiver;
        // Without attachInterface, queryLocalInterface would return null and even local callers
        // would go through the parcel path.
        attachInterface(this, DESCRIPTOR);
    }

    /** The local callback when the binder is in this process, else a proxy that calls through it. */
    public static CallbackBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof CallbackBinder) {
            return (CallbackBinder) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void send(int resultCode, Bundle data) {
        receiver.onNotify(resultCode, data);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than the single send call, such as Binder's own interface queries, go to the
        // default handling.
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the token written by the caller is not DESCRIPTOR.
        data.enforceInterface(DESCRIPTOR);
        int resultCode = data.readInt();
        // A 0 flag means no bundle was written, so send gets null data.
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        send(resultCode, bundle);
        return true;
    }

    /** Sends through a binder of another process, one way. */
    public static final class Proxy implements CallbackBinder {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void send(int resultCode, Bundle data) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken(DESCRIPTOR);
                parcel.writeInt(resultCode);
                if (data != null) {
                    parcel.writeInt(1);
                    data.writeToParcel(parcel, 0);
                } else {
                    parcel.writeInt(0);
                }
                // FLAG_ONEWAY and a null reply mean the caller does not wait for the receiver to
                // finish.
                remote.transact(FIRST_CALL_TRANSACTION, parcel, null, FLAG_ONEWAY);
            } finally {
                // In finally so the parcel is recycled even when transact throws.
                parcel.recycle();
            }
        }
    }
}
