package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.maps.model.LatLng;

/**
 * A marker placed in the map renderer. Two handles are equal when they speak to the same renderer
 * object.
 */
public final class MarkerHandle {
    public final MarkerDelegate delegate;

    public MarkerHandle(MarkerDelegate delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    private AidlStubBase proxy() {
        return (AidlStubBase) this.delegate;
    }

    public String getId() {
        try {
            Parcel reply = proxy().transact(proxy().obtainParcel(), 2);
            String id = reply.readString();
            reply.recycle();
            return id;
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    public LatLng getPosition() {
        try {
            Parcel reply = proxy().transact(proxy().obtainParcel(), 4);
            LatLng position = (LatLng) ParcelUtils.readParcelable(reply, LatLng.CREATOR);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    public void setPosition(LatLng position) {
        Preconditions.checkNotNull(position, "latlng cannot be null - a position is required.");
        try {
            Parcel data = proxy().obtainParcel();
            ParcelUtils.writeParcelable(data, position);
            proxy().transactVoid(data, 3);
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    public void remove() {
        call(1);
    }

    public void showInfoWindow() {
        call(11);
    }

    public void hideInfoWindow() {
        call(12);
    }

    public void setVisible(boolean visible) {
        try {
            Parcel data = proxy().obtainParcel();
            data.writeInt(visible ? 1 : 0);
            proxy().transactVoid(data, 14);
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    public void setZIndex(float zIndex) {
        try {
            Parcel data = proxy().obtainParcel();
            data.writeFloat(zIndex);
            proxy().transactVoid(data, 27);
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    private void call(int code) {
        try {
            proxy().transactVoid(proxy().obtainParcel(), code);
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarkerHandle && ((MarkerHandle) other).delegate.asBinder() == this.delegate.asBinder();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.delegate.asBinder());
    }
}
