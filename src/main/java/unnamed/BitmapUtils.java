/*
 * Static helpers around the map renderer. The icon methods build a parcel, send it through the
 * shared factory binder and turn the returned binder into a BitmapDescriptor. createDelegate
 * builds one MapDelegateWrapper around a map and registers its listeners. execSQL runs a single
 * statement. factory must be set before any icon method runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * Marker icons made by the renderer's bitmap descriptor factory (factory is set when the map
 * renderer is initialized), the map wrapper built around a ready map, and a SQL helper.
 */
public final class BitmapUtils {
    /**
     * Set from outside and null until then; while it is null, every icon call fails fast.
     */
    public static AidlStubBase factory;

    private BitmapUtils() {}

    public static BitmapDescriptor fromResource(int resourceId) {
        try {
            Parcel data = factory().obtainParcel();
            data.writeInt(resourceId);
            // Transaction 1 sends a resource id.
            return descriptor(factory().transact(data, 1));
        } catch (RemoteException e) {
            // The remote error is converted by RemoteErrors.rethrow and thrown from here, so
            // callers need no RemoteException handling.
            throw RemoteErrors.rethrow(e);
        }
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        // A null bitmap fails here, before any binder call is made.
        Preconditions.checkNotNull(bitmap, "image must not be null");
        try {
            Parcel data = factory().obtainParcel();
            ParcelUtils.writeInterface(data, ObjectWrapper.wrap(bitmap));
            // Transaction 6 sends the bitmap wrapped as a binder object.
            return descriptor(factory().transact(data, 6));
        } catch (RemoteException e) {
            throw RemoteErrors.rethrow(e);
        }
    }

    public static BitmapDescriptor toDescriptor(Bitmap bitmap) {
        return fromBitmap(bitmap);
    }

    private static AidlStubBase factory() {
        AidlStubBase current = factory;
        // The field is read once, so the null check and the return see the same value.
        Preconditions.checkNotNull(current, "IBitmapDescriptorFactory is not initialized");
        return current;
    }

    private static BitmapDescriptor descriptor(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled as soon as its binder is read; the descriptor keeps only the
        // wrapper.
        reply.recycle();
        return new BitmapDescriptor(wrapper);
    }

    /**
     * Wraps a ready map: its markers, polylines, polygons, circles and tile overlays get their
     * registries, and the map-level listeners that keep them current are registered (camera
     * change for the marker collection, marker drag for cached positions, the info window
     * adapter and the info window click).
     */
    public static MapDelegateWrapper createDelegate(CircleBinder map, Context context) {
        MapDelegateWrapper wrapper = new MapDelegateWrapper();
        // One dispatch holder is shared by every registry, so all of them act on the same map.
        DispatchHolder holder = new DispatchHolder(30, map);
        wrapper.delegate = holder;
        wrapper.context = context;
        wrapper.renderer = new MarkerManager(holder);
        wrapper.tileOverlays = new PolygonRegistry(holder);
        wrapper.polygons = new PolygonRegistry(holder);
        wrapper.circles = new CircleRegistry(holder);
        wrapper.polylines = new CircleRegistry(holder);
        // Each listener is wrapped in MapListenerStub2 and registered under its own slot number.
        map.setListener(28, new MapListenerStub2(new MultiTypeHandler(30, wrapper)));
        map.setListener(31, new MapListenerStub2(new MultiHolder(30, wrapper)));
        map.setListener(33, new MapListenerStub2(new TaggedWrapper(30, wrapper)));
        map.setListener(32, new MapListenerStub2(new InfoWindowHolder(wrapper)));
        return wrapper;
    }

    public static void execSQL(SupportDatabase database, String sql) {
        SqlStatement statement = database.compileStatement(sql);
        try {
            // The statement is closed in finally, even when step throws.
            statement.step();
        } finally {
            statement.close();
        }
    }
}
