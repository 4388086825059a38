/*
 * Wraps a remote binder and its interface descriptor for proxy code. A caller gets a request
 * parcel from obtainParcel or one of its aliases and writes its arguments. It then sends the
 * parcel with transact or transactVoid for two-way calls, or with transactOneway for one-way
 * calls. Every send path recycles the request, and the two-way path hands the reply to the caller,
 * who must recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: every request starts with the interface token, and two-way
 * calls read the exception header of the reply before handing it back. The callers name the same
 * operations in several ways, so each has its aliases here.
 */
public class AidlStubBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public AidlStubBase(IBinder binder, String descriptor, int unused) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final Parcel createParcel() {
        return obtainParcel();
    }

    public final Parcel obtainData() {
        return obtainParcel();
    }

    public final Parcel obtainRequest() {
        return obtainParcel();
    }

    /** Two-way call; the reply is returned positioned after its exception header. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            // readException throws any exception that the remote side wrote into the reply, so a
            // returned parcel always stands for a call that succeeded.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not touch it after the call.
            data.recycle();
        }
    }

    public final Parcel transactForResult(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    public final Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    public final Parcel sendAndRead(Parcel data, int code) throws RemoteException {
        return transact(data, code);
    }

    /** Two-way call whose reply carries nothing but the exception header. */
    public final void transactVoid(Parcel data, int code) throws RemoteException {
        // The reply holds nothing after its header, so it is recycled at once.
        transact(data, code).recycle();
    }

    public final void transactNoReply(Parcel data, int code) throws RemoteException {
        transactVoid(data, code);
    }

    public final void transactAndReadException(Parcel data, int code) throws RemoteException {
        transactVoid(data, code);
    }

    /** One-way call (FLAG_ONEWAY): no reply is waited for. */
    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY; with no reply parcel, the call returns without waiting for
            // the remote side.
            this.binder.transact(code, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
