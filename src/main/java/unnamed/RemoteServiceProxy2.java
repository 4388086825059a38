/*
 * Builds parcels for two binder calls. D2 writes wrapper and then callback with yh4.e and passes
 * the parcel to l2 with code 4. g passes J1's parcel to j2 with code 5 and wraps the binder from
 * the reply with tc5.s4.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy2 extends bl3 implements hj4 {
    public RemoteServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void D2(ha1 wrapper, pj4 callback) {
        Parcel data = J1();
        yh4.e(data, wrapper);
        yh4.e(data, callback);
        l2(data, 4);
    }

    @Override
    public final hk5 g() {
        Parcel reply = j2(J1(), 5);
        hk5 service = tc5.s4(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return service;
    }
}
