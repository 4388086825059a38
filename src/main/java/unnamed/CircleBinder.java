/*
 * Client-side wrapper around the map delegate proxy. Each method takes a parcel, adds its
 * arguments, runs one transaction with a fixed code, then reads and recycles the reply. A
 * RemoteException from any call is rethrown through RemoteErrors.rethrow; since no method declares
 * it, callers see only unchecked failures.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * The map of the renderer as the client holds it: calls on it become transactions on the map
 * delegate. stub and remote name the same delegate proxy; uiSettings caches the settings object
 * once fetched.
 */
public final class CircleBinder {
    public final GoogleMapDelegateProxy stub;
    public final GoogleMapDelegateProxy remote;
    /**
     * No method here assigns it, so it stays null until other code sets it.
     */
    public DispatchHolder uiSettings;

    public CircleBinder(GoogleMapDelegateProxy delegate) {
        // A null delegate fails here at construction with NullPointerException, so the fields are
        // never null.
        Preconditions.checkNotNull(delegate);
        this.stub = delegate;
        this.remote = delegate;
    }

    /** Adds a marker now (code 11) and returns its handle, or null when the renderer gave none. */
    public MarkerHandle addMarker(MarkerOptionsData options) {
        try {
            Parcel data = this.stub.obtainParcel();
            ParcelUtils.writeParcelable(data, options.toOptions());
            Parcel reply = this.stub.transact(data, 11);
            MarkerDelegate delegate = MarkerDelegateStub.asInterface(reply.readStrongBinder());
            // The binder was already read from the reply, so recycling the parcel before wrapping
            // the delegate does not affect it.
            reply.recycle();
            // The marker handle wraps the delegate returned by the renderer. A null binder in the
            // reply yields null instead of a handle.
            return delegate == null ? null : new MarkerHandle(delegate);
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    public CameraPosition getCameraPosition() {
        try {
            // The request carries no arguments beyond what obtainParcel puts in. Code 1 returns
            // the camera position.
            Parcel reply = this.stub.transact(this.stub.obtainParcel(), 1);
            CameraPosition position = (CameraPosition) ParcelUtils.readParcelable(reply, CameraPosition.CREATOR);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    /** The projection of the current camera (code 26). */
    public ProjectionDelegate getProjection() {
        try {
            Parcel reply = this.stub.transact(this.stub.obtainParcel(), 26);
            IBinder binder = reply.readStrongBinder();
            // The reply is recycled before the binder is used; the binder reference stays valid
            // after that.
            reply.recycle();
            if (binder == null) {
                return null;
            }
            // When the renderer object lives in this process, queryLocalInterface returns it
            // directly and no proxy is built. Otherwise a new ProjectionDelegate proxy wraps the
            // remote binder.
            IInterface local = binder.queryLocalInterface(ProjectionDelegate.DESCRIPTOR);
            return local instanceof ProjectionDelegate ? (ProjectionDelegate) local
                    : new ProjectionDelegate(binder, ProjectionDelegate.DESCRIPTOR, 3);
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    /** Removes every marker, line, shape and overlay (code 14). */
    public void clear() {
        try {
            this.stub.transactVoid(this.stub.obtainParcel(), 14);
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    /**
     * Registers a listener binder under the renderer's listener code; null removes it. The codes:
     * 28 camera change, 30 marker click, 31 marker drag, 32 info window click, 33 info window
     * adapter, 34 map long click, 36 polygon click, 37 info window close, 39 camera move started,
     * 40 camera idle.
     */
    public void setListener(int code, IInterface listener) {
        try {
            Parcel data = this.stub.obtainParcel();
            // The listener is written as its binder. Passing null sends an empty reference, which
            // the renderer takes as removal.
            ParcelUtils.writeInterface(data, listener);
            this.stub.transactVoid(data, code);
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        try {
            Parcel data = this.stub.obtainParcel();
            // The boolean goes over the wire as 1 or 0 under code 24.
            data.writeInt(enabled ? 1 : 0);
            this.stub.transactVoid(data, 24);
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }
}
