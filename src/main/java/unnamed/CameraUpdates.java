/*
 * newCameraPosition checks its argument and delegate, then parcels the position and sends it as
 * call 7 of the remote factory. The object wrapper it gets back is wrapped in a ViewHolderAdapter.
 * A RemoteException comes back unchecked through RemoteErrors.rethrow.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Camera updates made by the renderer's camera update factory; delegate is set when the map
 * renderer is initialized. An update is handed to the map wrapped in a ViewHolderAdapter.
 */
public final class CameraUpdates {
    public static RemoteProxy delegate;

    private CameraUpdates() {}

    public static ViewHolderAdapter newCameraPosition(CameraPosition position) {
        Preconditions.checkNotNull(position, "cameraPosition must not be null");
        RemoteProxy factory = delegate;
        // Before the renderer sets delegate, this throws NullPointerException with this message
        // rather than reaching the remote call.
        Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
        try {
            Parcel data = factory.obtainParcel();
            ParcelUtils.writeParcelable(data, position);
            Parcel reply = factory.transact(data, 7);
            IObjectWrapper update = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            // The reply is recycled only after its binder has been read from it.
            reply.recycle();
            return new ViewHolderAdapter(21, update);
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    public static ViewHolderAdapter fromPosition(CameraPosition position) {
        return newCameraPosition(position);
    }
}
