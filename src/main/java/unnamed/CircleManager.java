/*
 * Redraws a set of map circles around one center, with optional text labels. Each call first
 * removes every circle recorded in circles from its registry and through a binder transaction,
 * removes every marker in overlays, and clears both lists. It then creates one circle per
 * CircleData through the map's circle registry and, when asked, a bitmap label marker placed due
 * north of the center at the circle's radius. Circles and labels are kept in the two lists so the
 * next call can remove them. A RemoteException is logged and ends the call with null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public final class CircleManager {

    public final MapDelegateHolder map;
    public final ArrayList circles;
    public final ArrayList overlays;
    public final float defaultZoom;

    /**
     * Calling getClass throws NullPointerException for a null map before any field is set.
     */
    public CircleManager(MapDelegateHolder map) {
        map.getClass();
        this.map = map;
        this.circles = new ArrayList<>();
        this.overlays = new ArrayList<>();
        this.defaultZoom = 16.0F;
    }

    /**
     * Returns the overlays field itself, so the caller's list is emptied and refilled by the next
     * call. On a RemoteException the circles already removed or added stay as they are and null is
     * returned.
     */
    public final ArrayList addCircles(LatLng center, List circleData) {
        for (Object item : this.circles) {
            CircleEntry entry = (CircleEntry) item;
            CircleRegistry entryRegistry = entry.registry;
            CircleHandle entryHandle = entry.handle;
            // Drops the handle from the registry's entries map, undoing the put made when the
            // circle was created.
            entryRegistry.entries.remove(entryHandle);

            try {
                // keeps the catch valid when the binder calls do not declare RemoteException
                if (false) {
                    throw (RemoteException) null;
                }
                AidlStubBase proxy = (ParcelableBinderProxy) entryHandle.delegate;
                proxy.transactVoid(proxy.obtainParcel(), 1);
            } catch (RemoteException e) {
                ErrorLogger.log(e);
                return null;
            }
        }

        for (Object item : this.overlays) {
            ((MapMarker) item).remove();
        }

        // Clearing only after both loops avoids changing the lists while they are being iterated.
        this.circles.clear();
        this.overlays.clear();

        for (CircleData data : (List<CircleData>) circleData) {
            // Every option is reset to a default first; radius, colours and stroke width are then
            // overwritten from the data.
            CircleOptions options = new CircleOptions();
            options.radius = 0.0D;
            options.strokeWidth = 10.0F;
            options.strokeColor = -16777216;
            options.fillColor = 0;
            options.zIndex = 0.0F;
            options.visible = true;
            options.clickable = false;
            options.strokePattern = null;
            options.center = center;
            double radius = data.radius;
            String label = data.label;
            options.radius = radius;
            options.strokeColor = data.strokeColor;
            options.fillColor = data.fillColor;
            options.strokeWidth = data.strokeWidth;
            options.visible = true;
            // The map must be a MapDelegateWrapper; any other MapDelegateHolder fails here with
            // ClassCastException.
            MapDelegateWrapper wrapper = (MapDelegateWrapper) this.map;
            CircleRegistry registry = wrapper.polygons;
            registry.getClass();
            CircleBinder mapHandle = (CircleBinder) registry.dispatch.target;
            CircleHandle handle;

            try {
                // keeps the catch valid when the binder calls do not declare RemoteException
                if (false) {
                    throw (RemoteException) null;
                }
                AidlStubBase proxy = mapHandle.stub;
                Parcel request = proxy.obtainParcel();
                ParcelUtils.writeParcelable(request, options);
                Parcel reply = proxy.transact(request, 35);
                IBinder binder = reply.readStrongBinder();
                // touches the stub class so that it is initialized
                int stubState = CircleDelegateStub.state;
                CircleDelegate delegate;
                if (binder == null) {
                    delegate = null;
                } else {
                    // queryLocalInterface returns the in-process implementation when there is one;
                    // otherwise the binder is wrapped in a proxy for that descriptor.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                    delegate = localInterface instanceof CircleDelegate ? (CircleDelegate) localInterface
                            : new ParcelableBinderProxy(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 3);
                }

                reply.recycle();
                handle = new CircleHandle(delegate);
            } catch (RemoteException e) {
                ErrorLogger.log(e);
                return null;
            }

            CircleEntry entry = new CircleEntry();
            entry.handle = handle;
            entry.registry = registry;
            // This handle-to-entry mapping is what the first loop of the next call removes.
            registry.entries.put(handle, entry);
            this.circles.add(entry);
            if (data.showLabel) {
                if (StringsKt.isBlank(label)) {
                    // A blank label falls back to the radius cut to an int, e.g. 150.7 becomes
                    // "150".
                    label = (int) radius + "";
                }

                // destination point at the circle's radius, bearing 0 from the center
                double angularDistance = radius / 6.371E06;
                double latRadians = Math.toRadians(center.latitude);
                double lngRadians = Math.toRadians(center.longitude);
                double bearing = Math.toRadians(0.0);
                double sinLat = Math.sin(latRadians);
                double latTerm = Math.cos(angularDistance) * sinLat;
                double cosLat = Math.cos(latRadians);
                double distanceTerm = Math.sin(angularDistance) * cosLat;
                double sinTargetLat = Math.cos(bearing) * distanceTerm + latTerm;
                double targetLat = Math.asin(sinTargetLat);
                double sinBearing = Math.sin(bearing);
                double bearingTerm = Math.sin(angularDistance) * sinBearing;
                double targetLng = Math.atan2(Math.cos(latRadians) * bearingTerm,
                        Math.cos(angularDistance) - Math.sin(latRadians) * sinTargetLat) + lngRadians;
                double targetLatDegrees = Math.toDegrees(targetLat);
                double targetLngDegrees = Math.toDegrees(targetLng);
                LatLng edge = new LatLng(targetLatDegrees, targetLngDegrees);
                // The label offset is added in degrees to the edge point, so its latitude and
                // longitude shift the label directly.
                LatLng offset = data.labelOffset;
                double offsetLat = offset.latitude;
                double labelLat = edge.latitude + offsetLat;
                double labelLng = edge.longitude + offset.longitude;
                LatLng labelPosition = new LatLng(labelLat, labelLng);
                MarkerOptionsBuilder markerOptions = new MarkerOptionsBuilder();
                MarkerOptionsData markerData = markerOptions.data;
                markerData.position = labelPosition;
                Paint textPaint = new Paint();
                textPaint.setColor(-16777216);
                textPaint.setTextSize(36.0F);
                textPaint.setAntiAlias(true);
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                Rect textBounds = new Rect();
                textPaint.getTextBounds(label, 0, label.length(), textBounds);
                // Adds 12 pixels of padding on each side: text bounds of 100 by 30 give a 124 by
                // 54 bitmap.
                int width = textBounds.width() + 24;
                int height = textBounds.height() + 24;
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.getClass();
                Canvas canvas = new Canvas(bitmap);
                RectF background = new RectF(0.0F, 0.0F, width, height);
                Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(-1);
                backgroundPaint.setAntiAlias(true);
                canvas.drawRoundRect(background, 12.0F, 12.0F, backgroundPaint);
                // Subtracting bounds.left and bounds.bottom turns the centred box into the draw
                // origin and baseline. In the 124 by 54 example, x is 12 minus left and y is 42
                // minus bottom.
                canvas.drawText(label, (width - textBounds.width()) / 2.0F - textBounds.left,
                        (textBounds.height() + height) / 2.0F - textBounds.bottom, textPaint);
                markerData.icon = BitmapUtils.fromBitmap(bitmap);
                markerOptions.anchor(0.5F);
                markerData.flat = true;
                markerData.zIndex = 999.0F;
                markerData.alpha = 0.7F;
                markerData.draggable = false;
                // The marker returned by addMarker is kept so the next call can remove it.
                this.overlays.add(wrapper.addMarker(markerOptions));
            }
        }

        return this.overlays;
    }
}
