/*
 * Controls one map polyline through an AIDL proxy held as the wrapper's delegate. getPoints sends
 * transaction 4 and reads back a list of LatLng, setPoints sends transaction 3 with the points,
 * and remove sends transaction 1. Each RemoteException is passed to RemoteErrors.rethrow.
 * Equality, hash and string form all come from the wrapped polyline, so both fields must be set
 * before use.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineController {
    public CircleRegistry collection;
    public PolylineWrapper polyline;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolylineController)) {
            return false;
        }
        return this.polyline.equals(((PolylineController) obj).polyline);
    }

    public final ArrayList getPoints() {
        PolylineWrapper polylineRef = this.polyline;
        try {
            AidlStubBase proxy = (AidlStubBase) polylineRef.delegate;
            // The request carries no arguments beyond the proxy's own header.
            Parcel reply = proxy.transactForReply(proxy.obtainRequest(), 4);
            ArrayList points = reply.createTypedArrayList(LatLng.CREATOR);
            // The reply parcel is recycled only after the list has been read out of it.
            reply.recycle();
            return points;
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return null;
        }
    }

    @Override
    public final int hashCode() {
        return this.polyline.hashCode();
    }

    public final void remove() {
        // The polyline leaves the registry's items before the remote call, so the local removal
        // stands even if that call throws.
        this.collection.items.remove(this.polyline);
        try {
            AidlStubBase proxy = (AidlStubBase) this.polyline.delegate;
            proxy.transactNoReply(proxy.obtainRequest(), 1);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
        }
    }

    public final void setPoints(List list) {
        PolylineWrapper polylineRef = this.polyline;
        // A null list is rejected before any transaction starts.
        Preconditions.checkNotNull(list, "points must not be null");
        try {
            AidlStubBase proxy = (AidlStubBase) polylineRef.delegate;
            Parcel request = proxy.obtainRequest();
            request.writeTypedList(list);
            proxy.transactNoReply(request, 3);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
        }
    }

    @Override
    public final String toString() {
        return this.polyline.toString();
    }
}
