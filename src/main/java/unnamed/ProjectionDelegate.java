/*
 * Turns projection calls into binder transactions. Each method writes its arguments into a parcel
 * and transacts with a fixed code: 1 for a screen point, 3 for the visible region. It then reads
 * the Parcelable answer and recycles the reply. A RemoteException is rethrown through
 * RemoteErrors, so callers see no checked exception.
 */
package unnamed;

import android.graphics.Point;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

/** Client side of the renderer's IProjectionDelegate: screen points and map positions. */
public final class ProjectionDelegate extends AidlStubBase {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IProjectionDelegate";

    public ProjectionDelegate(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }

    public LatLng fromScreenLocation(Point point) {
        try {
            Parcel data = obtainParcel();
            // The Point is wrapped with ObjectWrapper, so it is sent as a binder interface rather
            // than as parcelled fields.
            ParcelUtils.writeInterface(data, ObjectWrapper.wrap(point));
            Parcel reply = transact(data, 1);
            LatLng position = (LatLng) ParcelUtils.readParcelable(reply, LatLng.CREATOR);
            // The reply is recycled only after reading; the LatLng already read from it stays
            // usable.
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    public VisibleRegion getVisibleRegion() {
        try {
            Parcel reply = transact(obtainParcel(), 3);
            VisibleRegion region = (VisibleRegion) ParcelUtils.readParcelable(reply, VisibleRegion.CREATOR);
            // Same read-then-recycle order as in fromScreenLocation.
            reply.recycle();
            return region;
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }
}
