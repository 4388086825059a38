package com.google.android.gms.maps.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the maps renderer that the Play services app provides (its ICreator and the map,
 * map view, marker, shape, overlay, projection, camera update and icon factory objects). That
 * renderer is not on this machine. This one speaks the same binder protocol as the app's map
 * client: it keeps the camera, markers, polylines, polygons, circles and tile overlays, calls the
 * listeners the client registers (map ready, marker click, info window, camera move, idle and
 * change, long click, snapshot), and draws plainly: a background in the map type's colour, the
 * shapes and lines in their colours and the markers as their icons (or a dot). It draws no map
 * tiles and fetches nothing. Calls arrive in-process, on the main thread.
 */
public final class CreatorImpl extends RendererBinder {
    static Resources resources;

    public CreatorImpl() {
        super("com.google.android.gms.maps.internal.ICreator");
    }

    @Override
    boolean call(int code, Parcel data, Parcel reply) throws RemoteException {
        Object result = null;
        boolean hasResult = false;
        switch (code) {
            case 1: {
                // A new map view for the context.
                Context context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                result = new MapViewDelegate(context);
                hasResult = true;
                break;
            }
            case 4:
                result = new CameraUpdateFactory();
                hasResult = true;
                break;
            case 5:
                result = new BitmapDescriptorFactory();
                hasResult = true;
                break;
            case 6:
                // The renderer's resources and the client version.
                resources = (Resources) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                data.readInt();
                break;
            case 9:
                // Renderer type: this one is of no particular type and needs no native code.
                if (reply != null) {
                    reply.writeNoException();
                    reply.writeInt(0);
                }
                return true;
            case 11:
                data.readStrongBinder();
                break;
            default:
                return false;
        }
        if (reply != null) {
            reply.writeNoException();
            if (hasResult) {
                reply.writeStrongBinder((IBinder) result);
            }
        }
        return true;
    }

    static Parcelable readParcelable(Parcel data, Parcelable.Creator creator) {
        return data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data);
    }

    static void writeParcelable(Parcel reply, Parcelable value) {
        if (value == null) {
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            value.writeToParcel(reply, 0);
        }
    }

    /** Calls a client listener; returns the reply after its exception header, or null. */
    static Parcel callListener(IBinder listener, int code, Object... args) {
        if (listener == null) {
            return null;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(listener.getInterfaceDescriptor());
            for (Object arg : args) {
                if (arg instanceof Parcelable) {
                    writeParcelable(data, (Parcelable) arg);
                } else if (arg instanceof IBinder || arg == null) {
                    data.writeStrongBinder((IBinder) arg);
                } else if (arg instanceof Integer) {
                    data.writeInt((Integer) arg);
                }
            }
            listener.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            return null;
        } finally {
            data.recycle();
        }
    }

    /** Calls a client listener that answers nothing. */
    static void tell(IBinder listener, int code, Object... args) {
        Parcel reply = callListener(listener, code, args);
        if (reply != null) {
            reply.recycle();
        }
    }

    static Bitmap bitmapOf(BitmapDescriptor descriptor) {
        if (descriptor == null) {
            return null;
        }
        Object value = ObjectWrapper.unwrap(descriptor.zza());
        return value instanceof Bitmap ? (Bitmap) value : null;
    }

    /** Marker icons: a resource drawn into a bitmap, or a bitmap as it is. */
    static final class BitmapDescriptorFactory extends RendererBinder {
        BitmapDescriptorFactory() {
            super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        }

        @Override
        boolean call(int code, Parcel data, Parcel reply) throws RemoteException {
            Bitmap bitmap;
            if (code == 1) {
                int id = data.readInt();
                bitmap = BitmapFactory.decodeResource(resources, id);
                if (bitmap == null) {
                    Drawable drawable = resources.getDrawable(id, null);
                    int w = Math.max(1, drawable.getIntrinsicWidth());
                    int h = Math.max(1, drawable.getIntrinsicHeight());
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, w, h);
                    drawable.draw(new Canvas(bitmap));
                }
            } else if (code == 6) {
                bitmap = (Bitmap) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            } else {
                return false;
            }
            if (reply != null) {
                reply.writeNoException();
                reply.writeStrongBinder(ObjectWrapper.wrap(bitmap).asBinder());
            }
            return true;
        }
    }

    /** Camera updates: a new camera position, or a position and zoom. */
    static final class CameraUpdateFactory extends RendererBinder {
        CameraUpdateFactory() {
            super("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        }

        @Override
        boolean call(int code, Parcel data, Parcel reply) throws RemoteException {
            CameraPosition position;
            if (code == 7) {
                position = (CameraPosition) readParcelable(data, CameraPosition.CREATOR);
            } else if (code == 9) {
                LatLng target = (LatLng) readParcelable(data, LatLng.CREATOR);
                position = new CameraPosition(target, data.readFloat(), 0.0F, 0.0F);
            } else {
                return false;
            }
            if (reply != null) {
                reply.writeNoException();
                reply.writeStrongBinder(ObjectWrapper.wrap(position).asBinder());
            }
            return true;
        }
    }

    /** A map view: its lifecycle calls, its view, and the map once asked for. */
    static final class MapViewDelegate extends RendererBinder {
        final Map map;

        MapViewDelegate(Context context) {
            super("com.google.android.gms.maps.internal.IMapViewDelegate");
            this.map = new Map(context);
        }

        @Override
        boolean call(int code, Parcel data, Parcel reply) throws RemoteException {
            switch (code) {
                case 2: {
                    Bundle state = (Bundle) readParcelable(data, Bundle.CREATOR);
                    if (state != null && state.containsKey("camera_latitude")) {
                        this.map.camera = new CameraPosition(new LatLng(state.getDouble("camera_latitude"), state.getDouble("camera_longitude")),
                                state.getFloat("camera_zoom"), 0.0F, 0.0F);
                    }
                    break;
                }
                case 7: {
                    readParcelable(data, Bundle.CREATOR);
                    Bundle state = new Bundle();
                    state.putDouble("camera_latitude", this.map.camera.target.latitude);
                    state.putDouble("camera_longitude", this.map.camera.target.longitude);
                    state.putFloat("camera_zoom", this.map.camera.zoom);
                    if (reply != null) {
                        reply.writeNoException();
                        writeParcelable(reply, state);
                    }
                    return true;
                }
                case 8:
                    if (reply != null) {
                        reply.writeNoException();
                        reply.writeStrongBinder(ObjectWrapper.wrap(this.map.view).asBinder());
                    }
                    return true;
                case 9: {
                    // The map is handed over once the view's setup is done, as the renderer does.
                    IBinder callback = data.readStrongBinder();
                    new Handler(Looper.getMainLooper()).post(() -> tell(callback, 1, this.map));
                    break;
                }
                case 3:
                case 4:
                case 5:
                case 6:
                case 10:
                case 11:
                    break;
                default:
                    return false;
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }

    /** A placed marker, line, polygon, circle or tile overlay. */
    static final class MapObject extends RendererBinder {
        static final int MARKER = 0;
        static final int POLYLINE = 1;
        static final int POLYGON = 2;
        static final int CIRCLE = 3;
        static final int TILES = 4;
        private static int nextId;

        final int kind;
        final Map map;
        final String id;
        LatLng position;
        String title;
        String snippet;
        Bitmap icon;
        float anchorU = 0.5F;
        float anchorV = 1.0F;
        float rotation;
        boolean visible = true;
        float zIndex;
        List points = new ArrayList();
        int strokeColor = Color.BLACK;
        int fillColor;
        float width = 10.0F;
        double radius;

        MapObject(int kind, Map map, String descriptor) {
            super(descriptor);
            this.kind = kind;
            this.map = map;
            this.id = "o" + (nextId++);
        }

        @Override
        boolean call(int code, Parcel data, Parcel reply) throws RemoteException {
            Object answer = null;
            boolean hasAnswer = true;
            if (code == 1) {
                this.map.remove(this);
                hasAnswer = false;
            } else if (code == 2 && this.kind != TILES) {
                answer = this.id;
            } else if (this.kind == MARKER) {
                switch (code) {
                    case 3: this.position = (LatLng) readParcelable(data, LatLng.CREATOR); hasAnswer = false; break;
                    case 4: answer = this.position; break;
                    case 5: this.title = data.readString(); hasAnswer = false; break;
                    case 6: answer = this.title; break;
                    case 7: this.snippet = data.readString(); hasAnswer = false; break;
                    case 8: answer = this.snippet; break;
                    case 11: this.map.showInfoWindow(this); hasAnswer = false; break;
                    case 12: if (this.map.infoMarker == this) this.map.hideInfoWindow(); hasAnswer = false; break;
                    case 13: answer = this.map.infoMarker == this ? 1 : 0; break;
                    case 14: this.visible = data.readInt() != 0; if (!this.visible && this.map.infoMarker == this) this.map.hideInfoWindow(); hasAnswer = false; break;
                    case 15: answer = this.visible ? 1 : 0; break;
                    case 16: answer = data.readStrongBinder() == this ? 1 : 0; break;
                    case 17: answer = hashCode(); break;
                    case 27: this.zIndex = data.readFloat(); hasAnswer = false; break;
                    default: return false;
                }
            } else if (this.kind == POLYLINE && code == 3) {
                this.points = data.createTypedArrayList(LatLng.CREATOR);
                hasAnswer = false;
            } else if (this.kind == POLYLINE && code == 4) {
                if (reply != null) {
                    reply.writeNoException();
                    reply.writeTypedList(this.points);
                }
                return true;
            } else if ((this.kind == TILES && code == 8) || (this.kind == POLYGON && code == 19)) {
                answer = data.readStrongBinder() == this ? 1 : 0;
            } else if ((this.kind == TILES && code == 9) || (this.kind == POLYGON && code == 20)) {
                answer = hashCode();
            } else if (this.kind == TILES && code == 2) {
                hasAnswer = false;
            } else {
                return false;
            }
            this.map.view.invalidate();
            if (reply != null) {
                reply.writeNoException();
                if (hasAnswer) {
                    if (answer instanceof Integer) {
                        reply.writeInt((Integer) answer);
                    } else if (answer instanceof String || answer == null && (code == 2 || code == 6 || code == 8)) {
                        reply.writeString((String) answer);
                    } else {
                        writeParcelable(reply, (Parcelable) answer);
                    }
                }
            }
            return true;
        }
    }

    /** The projection of the camera at the time it was asked for. */
    static final class Projection extends RendererBinder {
        final Map map;

        Projection(Map map) {
            super("com.google.android.gms.maps.internal.IProjectionDelegate");
            this.map = map;
        }

        @Override
        boolean call(int code, Parcel data, Parcel reply) throws RemoteException {
            Object answer;
            if (code == 1) {
                Point point = (Point) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                answer = this.map.fromScreen(point.x, point.y);
            } else if (code == 2) {
                float[] xy = this.map.toScreen((LatLng) readParcelable(data, LatLng.CREATOR));
                if (reply != null) {
                    reply.writeNoException();
                    reply.writeStrongBinder(ObjectWrapper.wrap(new Point((int) xy[0], (int) xy[1])).asBinder());
                }
                return true;
            } else if (code == 3) {
                int w = this.map.view.getWidth();
                int h = this.map.view.getHeight();
                LatLng nearLeft = this.map.fromScreen(0, h);
                LatLng nearRight = this.map.fromScreen(w, h);
                LatLng farLeft = this.map.fromScreen(0, 0);
                LatLng farRight = this.map.fromScreen(w, 0);
                answer = new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
            } else {
                return false;
            }
            if (reply != null) {
                reply.writeNoException();
                writeParcelable(reply, (Parcelable) answer);
            }
            return true;
        }
    }

    /** The map's UI settings: kept, with nothing drawn for them. */
    static final class UiSettings extends RendererBinder {
        final HashMap settings = new HashMap();

        UiSettings() {
            super("com.google.android.gms.maps.internal.IUiSettingsDelegate");
        }

        @Override
        boolean call(int code, Parcel data, Parcel reply) throws RemoteException {
            if (data.dataAvail() >= 4) {
                this.settings.put(code, data.readInt());
            }
            if (reply != null) {
                reply.writeNoException();
                if (this.settings.containsKey(code - 100)) {
                    reply.writeInt((Integer) this.settings.get(code - 100));
                }
            }
            return true;
        }
    }

    /** The map: camera, objects, listeners, and the view that draws them. */
    static final class Map extends RendererBinder {
        CameraPosition camera = new CameraPosition(new LatLng(23.7, 121.0), 7.0F, 0.0F, 0.0F);
        int mapType = 1;
        boolean trafficEnabled;
        boolean myLocationEnabled;
        final ArrayList objects = new ArrayList();
        final HashMap listeners = new HashMap();
        final UiSettings uiSettings = new UiSettings();
        final MapCanvas view;
        MapObject infoMarker;
        View infoView;

        Map(Context context) {
            super("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            this.view = new MapCanvas(context, this);
        }

        @Override
        boolean call(int code, Parcel data, Parcel reply) throws RemoteException {
            Object answer = null;
            boolean hasAnswer = true;
            switch (code) {
                case 1: answer = this.camera; break;
                case 4:
                case 5: {
                    Object update = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                    if (update instanceof CameraPosition) {
                        moveCamera((CameraPosition) update, code == 5 ? 2 : 3);
                    }
                    hasAnswer = false;
                    break;
                }
                case 9: {
                    PolylineOptions options = (PolylineOptions) readParcelable(data, PolylineOptions.CREATOR);
                    MapObject line = add(MapObject.POLYLINE, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
                    line.points = new ArrayList(options.getPoints());
                    line.strokeColor = options.getColor();
                    line.width = options.getWidth();
                    line.zIndex = options.getZIndex();
                    line.visible = options.isVisible();
                    answer = line;
                    break;
                }
                case 10: {
                    MapObject polygon = add(MapObject.POLYGON, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
                    try {
                        PolygonOptions options = (PolygonOptions) readParcelable(data, PolygonOptions.CREATOR);
                        polygon.points = new ArrayList(options.getPoints());
                        polygon.strokeColor = options.getStrokeColor();
                        polygon.fillColor = options.getFillColor();
                        polygon.width = options.getStrokeWidth();
                        polygon.zIndex = options.getZIndex();
                    } catch (RuntimeException e) {
                        // Options in another form are kept as an empty polygon.
                    }
                    answer = polygon;
                    break;
                }
                case 11: {
                    MarkerOptions options = (MarkerOptions) readParcelable(data, MarkerOptions.CREATOR);
                    MapObject marker = add(MapObject.MARKER, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
                    marker.position = options.getPosition();
                    marker.title = options.getTitle();
                    marker.snippet = options.getSnippet();
                    marker.icon = bitmapOf(options.getIcon());
                    marker.anchorU = options.getAnchorU();
                    marker.anchorV = options.getAnchorV();
                    marker.rotation = options.getRotation();
                    marker.visible = options.isVisible();
                    marker.zIndex = options.getZIndex();
                    answer = marker;
                    break;
                }
                case 13: {
                    TileOverlayOptions options = (TileOverlayOptions) readParcelable(data, TileOverlayOptions.CREATOR);
                    MapObject tiles = add(MapObject.TILES, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                    tiles.zIndex = options.getZIndex();
                    tiles.visible = options.isVisible();
                    answer = tiles;
                    break;
                }
                case 14:
                    hideInfoWindow();
                    this.objects.clear();
                    hasAnswer = false;
                    break;
                case 16: this.mapType = data.readInt(); hasAnswer = false; break;
                case 22: this.trafficEnabled = data.readInt() != 0; hasAnswer = false; break;
                case 23: answer = null; break;
                case 24: this.myLocationEnabled = data.readInt() != 0; hasAnswer = false; break;
                case 25: answer = this.uiSettings; break;
                case 26: answer = new Projection(this); break;
                case 35: {
                    MapObject circle = add(MapObject.CIRCLE, "com.google.android.gms.maps.model.internal.ICircleDelegate");
                    try {
                        CircleOptions options = (CircleOptions) readParcelable(data, CircleOptions.CREATOR);
                        circle.position = options.getCenter();
                        circle.radius = options.getRadius();
                        circle.strokeColor = options.getStrokeColor();
                        circle.fillColor = options.getFillColor();
                        circle.width = options.getStrokeWidth();
                        circle.zIndex = options.getZIndex();
                    } catch (RuntimeException e) {
                        // Options in another form are kept as an empty circle.
                    }
                    answer = circle;
                    break;
                }
                case 38: {
                    IBinder callback = data.readStrongBinder();
                    data.readStrongBinder();
                    Bitmap shot = Bitmap.createBitmap(Math.max(1, this.view.getWidth()), Math.max(1, this.view.getHeight()), Bitmap.Config.ARGB_8888);
                    this.view.draw(new Canvas(shot));
                    tell(callback, 2, ObjectWrapper.wrap(shot).asBinder());
                    hasAnswer = false;
                    break;
                }
                case 28: case 30: case 31: case 32: case 33: case 34: case 36: case 37: case 39: case 40:
                    this.listeners.put(code, data.readStrongBinder());
                    hasAnswer = false;
                    break;
                default:
                    return false;
            }
            this.view.invalidate();
            if (reply != null) {
                reply.writeNoException();
                if (hasAnswer) {
                    if (answer instanceof IBinder) {
                        reply.writeStrongBinder((IBinder) answer);
                    } else {
                        writeParcelable(reply, (Parcelable) answer);
                    }
                }
            }
            return true;
        }

        MapObject add(int kind, String descriptor) {
            MapObject object = new MapObject(kind, this, descriptor);
            this.objects.add(object);
            return object;
        }

        void remove(MapObject object) {
            this.objects.remove(object);
            if (this.infoMarker == object) {
                hideInfoWindow();
            }
        }

        IBinder listener(int code) {
            return (IBinder) this.listeners.get(code);
        }

        /** Moves the camera and tells the listeners: move started (with the reason), change, idle. */
        void moveCamera(CameraPosition position, int reason) {
            tell(listener(39), 1, reason);
            this.camera = position;
            this.view.invalidate();
            cameraSettled();
        }

        void cameraSettled() {
            tell(listener(28), 1, this.camera);
            tell(listener(40), 1);
        }

        double worldSize() {
            return 256.0 * this.view.getResources().getDisplayMetrics().density * Math.pow(2.0, this.camera.zoom);
        }

        static double worldX(double longitude) {
            return (longitude + 180.0) / 360.0;
        }

        static double worldY(double latitude) {
            double lat = Math.max(-85.05, Math.min(85.05, latitude));
            double sin = Math.sin(Math.toRadians(lat));
            return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }

        float[] toScreen(LatLng position) {
            double size = worldSize();
            double x = (worldX(position.longitude) - worldX(this.camera.target.longitude)) * size + this.view.getWidth() / 2.0;
            double y = (worldY(position.latitude) - worldY(this.camera.target.latitude)) * size + this.view.getHeight() / 2.0;
            return new float[]{(float) x, (float) y};
        }

        LatLng fromScreen(double x, double y) {
            double size = worldSize();
            double wx = worldX(this.camera.target.longitude) + (x - this.view.getWidth() / 2.0) / size;
            double wy = worldY(this.camera.target.latitude) + (y - this.view.getHeight() / 2.0) / size;
            double lng = wx * 360.0 - 180.0;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
            return new LatLng(lat, lng);
        }

        /** Asks the client's info window adapter for the marker's window, else shows its title. */
        void showInfoWindow(MapObject marker) {
            hideInfoWindow();
            View window = null;
            IBinder adapter = listener(33);
            for (int code = 1; code <= 2 && window == null && adapter != null; code++) {
                Parcel reply = callListener(adapter, code, marker);
                if (reply != null) {
                    window = (View) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(reply.readStrongBinder()));
                    reply.recycle();
                }
            }
            if (window == null) {
                if (marker.title == null) {
                    return;
                }
                TextView text = new TextView(this.view.getContext());
                text.setText(marker.snippet == null ? marker.title : marker.title + "\n" + marker.snippet);
                text.setBackgroundColor(Color.WHITE);
                text.setTextColor(Color.BLACK);
                text.setPadding(16, 8, 16, 8);
                window = text;
            }
            this.infoMarker = marker;
            this.infoView = window;
            window.setOnClickListener(v -> {
                tell(listener(32), 1, marker);
            });
            this.view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            this.view.placeInfoWindow();
        }

        void hideInfoWindow() {
            if (this.infoView != null) {
                this.view.removeView(this.infoView);
                MapObject closed = this.infoMarker;
                this.infoView = null;
                this.infoMarker = null;
                tell(listener(37), 1, closed);
            }
        }

        /** The marker under a tap: the top one whose icon (or dot) covers the point. */
        MapObject markerAt(float x, float y) {
            ArrayList sorted = new ArrayList(this.objects);
            Collections.sort(sorted, (a, b) -> Float.compare(((MapObject) b).zIndex, ((MapObject) a).zIndex));
            float touch = 24 * this.view.getResources().getDisplayMetrics().density;
            for (Object item : sorted) {
                MapObject object = (MapObject) item;
                if (object.kind != MapObject.MARKER || !object.visible || object.position == null) {
                    continue;
                }
                float[] at = toScreen(object.position);
                float w = object.icon == null ? touch : Math.max(touch, object.icon.getWidth());
                float h = object.icon == null ? touch : Math.max(touch, object.icon.getHeight());
                float left = at[0] - w * object.anchorU;
                float top = at[1] - h * object.anchorV;
                if (x >= left && x <= left + w && y >= top && y <= top + h) {
                    return object;
                }
            }
            return null;
        }
    }

    /** Draws the map plainly and turns touches into camera moves, taps and long presses. */
    static final class MapCanvas extends FrameLayout {
        final Map map;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Handler handler = new Handler(Looper.getMainLooper());
        float downX;
        float downY;
        float lastX;
        float lastY;
        boolean dragging;
        boolean longPressed;
        final Runnable longPress = new Runnable() {
            @Override
            public void run() {
                MapCanvas.this.longPressed = true;
                tell(MapCanvas.this.map.listener(34), 1, MapCanvas.this.map.fromScreen(MapCanvas.this.downX, MapCanvas.this.downY));
            }
        };

        MapCanvas(Context context, Map map) {
            super(context);
            this.map = map;
            setWillNotDraw(false);
        }

        int background() {
            switch (this.map.mapType) {
                case 0: return Color.rgb(230, 230, 230);
                case 2: return Color.rgb(60, 80, 60);
                case 3: return Color.rgb(220, 235, 205);
                case 4: return Color.rgb(80, 95, 80);
                default: return Color.rgb(242, 239, 233);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(background());
            ArrayList sorted = new ArrayList(this.map.objects);
            Collections.sort(sorted, (a, b) -> Float.compare(((MapObject) a).zIndex, ((MapObject) b).zIndex));
            for (Object item : sorted) {
                MapObject object = (MapObject) item;
                if (!object.visible) {
                    continue;
                }
                if (object.kind == MapObject.POLYLINE || object.kind == MapObject.POLYGON) {
                    drawPath(canvas, object);
                } else if (object.kind == MapObject.CIRCLE && object.position != null) {
                    float[] at = this.map.toScreen(object.position);
                    float radius = (float) (object.radius / 6371000.0 * 180.0 / Math.PI / 360.0 * this.map.worldSize()
                            / Math.cos(Math.toRadians(object.position.latitude)));
                    if (object.fillColor != 0) {
                        this.paint.setStyle(Paint.Style.FILL);
                        this.paint.setColor(object.fillColor);
                        canvas.drawCircle(at[0], at[1], radius, this.paint);
                    }
                    this.paint.setStyle(Paint.Style.STROKE);
                    this.paint.setColor(object.strokeColor);
                    this.paint.setStrokeWidth(object.width);
                    canvas.drawCircle(at[0], at[1], radius, this.paint);
                } else if (object.kind == MapObject.MARKER && object.position != null) {
                    float[] at = this.map.toScreen(object.position);
                    if (object.icon != null) {
                        canvas.save();
                        canvas.rotate(object.rotation, at[0], at[1]);
                        canvas.drawBitmap(object.icon, at[0] - object.icon.getWidth() * object.anchorU,
                                at[1] - object.icon.getHeight() * object.anchorV, null);
                        canvas.restore();
                    } else {
                        this.paint.setStyle(Paint.Style.FILL);
                        this.paint.setColor(Color.RED);
                        canvas.drawCircle(at[0], at[1] - 12, 12, this.paint);
                    }
                }
            }
            placeInfoWindow();
        }

        void drawPath(Canvas canvas, MapObject object) {
            if (object.points.size() < 2) {
                return;
            }
            Path path = new Path();
            for (int i = 0; i < object.points.size(); i++) {
                float[] at = this.map.toScreen((LatLng) object.points.get(i));
                if (i == 0) {
                    path.moveTo(at[0], at[1]);
                } else {
                    path.lineTo(at[0], at[1]);
                }
            }
            if (object.kind == MapObject.POLYGON) {
                path.close();
                if (object.fillColor != 0) {
                    this.paint.setStyle(Paint.Style.FILL);
                    this.paint.setColor(object.fillColor);
                    canvas.drawPath(path, this.paint);
                }
            }
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setColor(object.strokeColor);
            this.paint.setStrokeWidth(object.width);
            canvas.drawPath(path, this.paint);
        }

        void placeInfoWindow() {
            View window = this.map.infoView;
            MapObject marker = this.map.infoMarker;
            if (window == null || marker == null || marker.position == null) {
                return;
            }
            float[] at = this.map.toScreen(marker.position);
            float iconHeight = marker.icon == null ? 24 : marker.icon.getHeight() * marker.anchorV;
            window.setTranslationX(at[0] - window.getWidth() / 2.0F);
            window.setTranslationY(at[1] - iconHeight - window.getHeight());
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    this.downX = this.lastX = event.getX();
                    this.downY = this.lastY = event.getY();
                    this.dragging = false;
                    this.longPressed = false;
                    this.handler.postDelayed(this.longPress, ViewConfiguration.getLongPressTimeout());
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!this.dragging && Math.hypot(event.getX() - this.downX, event.getY() - this.downY) > slop) {
                        this.dragging = true;
                        this.handler.removeCallbacks(this.longPress);
                        tell(this.map.listener(39), 1, 1);
                    }
                    if (this.dragging) {
                        LatLng center = this.map.fromScreen(getWidth() / 2.0 - (event.getX() - this.lastX), getHeight() / 2.0 - (event.getY() - this.lastY));
                        CameraPosition old = this.map.camera;
                        this.map.camera = new CameraPosition(center, old.zoom, old.tilt, old.bearing);
                        this.lastX = event.getX();
                        this.lastY = event.getY();
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    this.handler.removeCallbacks(this.longPress);
                    if (this.dragging) {
                        this.map.cameraSettled();
                    } else if (!this.longPressed) {
                        tap(event.getX(), event.getY());
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    this.handler.removeCallbacks(this.longPress);
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        /** A tap on a marker goes to the click listener; unless it consumes it, the info window opens. */
        void tap(float x, float y) {
            MapObject marker = this.map.markerAt(x, y);
            if (marker == null) {
                this.map.hideInfoWindow();
                return;
            }
            boolean consumed = false;
            Parcel reply = callListener(this.map.listener(30), 1, marker);
            if (reply != null) {
                consumed = reply.dataAvail() >= 4 && reply.readInt() != 0;
                reply.recycle();
            }
            if (!consumed) {
                this.map.showInfoWindow(marker);
            }
        }
    }
}

/**
 * A binder of the renderer: system transactions go to Binder, and the interface's own calls, once
 * the caller's interface token is checked, to call.
 */
abstract class RendererBinder extends Binder {
    RendererBinder(String descriptor) {
        attachInterface(null, descriptor);
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return call(code, data, reply);
    }

    /** Answers one call; false for a code that the interface does not have. */
    abstract boolean call(int code, Parcel data, Parcel reply) throws RemoteException;
}
