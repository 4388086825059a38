/*
 * Bundles many unrelated callbacks into one class: the int kind chooses which behaviour an
 * instance provides, and target holds the object that behaviour works on. The constructors fill
 * target in different ways: a main-thread async Handler for kind 9, a LocationSink for 15, an
 * empty list for 23, a ValueStore for any other kind, or an object passed in by the caller; the
 * dedicated constructors build a marked stream buffer (16), a wire writer linked back to this
 * holder (6) and a label holder (11). The methods cover map drawing of polygons, markers and
 * tracks through the map binder, GPX loading, WebView provider delegation, credential provider
 * selection, JSON encoding, routing of permission results, RecyclerView item animations, window
 * insets and group encoding. Methods that read target cast it without checking, so a holder is
 * only usable through the interface methods that match the kind and target it was built with.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.ui.IconGenerator;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadTracksActivity;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.PhotoActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.TrackDetailActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public class DispatchHolder implements KmlReadListener, PairConsumer, WebViewProviderBridge, ChangeListener, StreamRewinder, PhotoOpener, TaskCallback, PermissionsCallback, ListenerFactory, InsetsApplier, ColorPickerDialog.OnColorPickedListener, ScrollListener {
    public static final Object logSite = new Object();
    // selects which of the bundled behaviours this instance provides
    public final int kind;
    /**
     * The object the current kind works on; each method casts it to the type it expects, so a
     * holder built with the wrong target fails with ClassCastException at the first call.
     */
    public Object target;

    /**
     * Sets up the default target for a kind; callers that need a specific object use the
     * two-argument constructor instead.
     */
    public DispatchHolder(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the platform exposes Handler.createAsync directly, giving a
                // main-looper handler whose messages are asynchronous.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    // older platforms hide the async constructor, so it is reached by reflection
                    try {
                        // The boolean true requests asynchronous messages, and the null callback
                        // means messages run their own Runnable or the handler's handleMessage.
                        handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, true);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the hidden constructor cannot be reached, a plain synchronous
                        // main-looper Handler is used so callers still get a working handler.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        // A failure thrown inside the constructor itself is rethrown unwrapped:
                        // runtime exceptions and errors directly, any other cause through
                        // NullChecker.rethrowUnchecked; the throw null that follows ends the
                        // branch so handler needs no value on this path.
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        NullChecker.rethrowUnchecked(cause);
                        throw null;
                    }
                }
                this.target = handler;
                return;
            case 15:
                this.target = new LocationSink(15);
                return;
            // Kind 23 starts with an empty list that findHandler later searches for
            // HandlerEntryHolder items.
            case 23:
                this.target = new ArrayList<>();
                return;
            default:
                this.target = new ValueStore(2);
                return;
        }
    }

    /**
     * Picks a credential source for request o, using the Context held by holder. A clear-restore
     * request, a TV or automotive device, and any SDK of 33 or lower go straight to
     * findOemProvider. On SDK 34 and above the platform source is preferred when it reports that
     * it is available. Example: a phone on SDK 34 whose platform source is unavailable falls back
     * to findOemProvider, which can itself return null.
     */
    public static CredentialSource selectProvider(Object o, DispatchHolder holder) throws PackageManager.NameNotFoundException {
        // The check calls o.equals, so o must not be null; a matching type skips the device and
        // SDK checks entirely.
        if (o.equals("androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL")) {
            return holder.findOemProvider();
        }
        if (o instanceof CredentialQuery) {
            // walks the options without collecting anything
            for (Object option : (List<Object>) ((CredentialQuery) o).options) {}
        }
        // target must be the Context given at construction.
        Context context = (Context) holder.target;
        // The leanback feature marks TV devices and type.automotive marks car devices; both use
        // the OEM lookup and never the platform source.
        if (!context.getPackageManager().hasSystemFeature("android.software.leanback")
                && !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            int sdk = Build.VERSION.SDK_INT;
            PlatformCredentialSource platform = null;
            // A new PlatformCredentialSource is built on each call and kept only if
            // isAvailableOnDevice says so.
            if (sdk >= 34) {
                PlatformCredentialSource candidate = new PlatformCredentialSource(context);
                if (candidate.isAvailableOnDevice()) {
                    platform = candidate;
                }
                if (platform == null) {
                    return holder.findOemProvider();
                }
                return platform;
            }
            if (sdk <= 33) {
                return holder.findOemProvider();
            }
            return null;
        }
        return holder.findOemProvider();
    }

    private void reset() {}

    /**
     * Prints a one-line logging failure to standard error: a timestamp, the site detail in
     * brackets, then msg. timestampNanos is divided by 1,000,000 to give the milliseconds that
     * Date expects; for example, 5,000,000,000 ns becomes 5,000 ms.
     */
    public static void logError(String msg, LogSiteInfo xq) {
        StringBuilder sb = new StringBuilder();
        Date date = new Date(xq.timestampNanos / 1000000L);
        // SimpleDateFormat uses the default locale and time zone, and the Z pattern appends the
        // numeric zone offset.
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        sb.append(": logging error [");
        LogSiteDetail siteDetail = xq.siteDetail;
        // Nothing is printed without site detail; instead IllegalStateHelper.fail is called with
        // the message that site information needs postProcess() first.
        if (siteDetail != null) {
            siteDetail.appendTo(sb);
            sb.append("]: ");
            sb.append(msg);
            System.err.println(sb);
            System.err.flush();
            return;
        }
        IllegalStateHelper.fail("cannot request log site information prior to postProcess()");
    }

    /**
     * Kind 18 ignores the error. Every other kind treats target as a MapFragment and shows a
     * centred toast only while the fragment is attached, because the toast needs its activity
     * context.
     */
    @Override
    public void showKmlError() {
        switch (this.kind) {
            case 18:
                break;
            default:
                {
                    MapFragment w2 = (MapFragment) this.target;
                    if (w2.isAttached()) {
                        FragmentActivity zx = w2.getActivityContext();
                        Resources resources = MapFragment.appResources;
                        AppUtils.showToast(zx, resources.getString(R.string.kml_parse_error), "center");
                    }
                    break;
                }
        }
    }

    /**
     * Sends a one-way request to the service behind obj with transaction code 2. A
     * RequestCallbackBinder wrapping target and obj2 goes in first, so the reply can reach them,
     * followed by target's requestId and default metadata.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        Object g = obj2;
        ReportTarget w = (ReportTarget) this.target;
        ServiceClient mk1 = (Intro) obj;
        RequestCallbackBinder cn = new RequestCallbackBinder(w, g);
        Status9 bl = (Status9) mk1.getService();
        RequestMetadata w2 = SnackbarContent.defaultMetadata();
        String str = w.requestId;
        Parcel parcel = bl.newRequest();
        int i = nn3.a;
        // The order of writes into the parcel (binder, then request id, then metadata) must match
        // the order in which the receiving side reads them.
        parcel.writeStrongBinder(cn);
        parcel.writeString(str);
        nn3.b(parcel, w2);
        bl.sendOneWay(parcel, 2);
    }

    /**
     * Resolves filePath under the app's external files gpx folder and saves it as the last file
     * used. It then publishes the file Uri on the view model's gpxUri so that observers load it.
     * Example: "hike.gpx" becomes <external files dir>/gpx/hike.gpx.
     */
    @Override
    public void loadGpxFile(String filePath) {
        MainActivity mainActivity = (MainActivity) this.target;
        String gpxFile = mainActivity.getExternalFilesDir(null) + "/gpx/" + filePath;
        TrackDatabase.saveLastFilePath(mainActivity, gpxFile);
        PhotoViewModel locationViewModel = mainActivity.trackViewModel;
        Uri fromFile = Uri.fromFile(new File(gpxFile));
        locationViewModel.gpxUri.setValue(fromFile);
    }

    /**
     * Clears the existing overlays, then adds one map polygon for each non-empty point ring of
     * every PolygonInfo. Earlier entries get a higher z-index (9999 - i: entry 0 gets 9999, entry
     * 2 gets 9997), so they draw on top. Each polygon is created directly through the map binder
     * with transaction code 10. It is then wrapped, registered in the registry with the info's
     * county map, and kept in polygonEntries.
     */
    @Override
    public void drawPolygons(ArrayList arrayList) {
        MapFragment mapFragment = (MapFragment) this.target;
        mapFragment.clearAllOverlays();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Iterator<ArrayList<LatLng>> it = ((PolygonInfo) arrayList.get(i)).getPolygonInfo().iterator();
            while (it.hasNext()) {
                ArrayList collection = it.next();
                // Empty rings are skipped. All rings of one PolygonInfo share its stroke colour
                // and z-index.
                if (!collection.isEmpty()) {
                    PolygonOptions options = new PolygonOptions();
                    int pointCount = collection.size();
                    int j = 0;
                    while (j < pointCount) {
                        LatLng latLng = (LatLng) collection.get(j);
                        j++;
                        options.add(latLng);
                    }
                    options.clickable(true);
                    Map<String, String> countyInfo = ((PolygonInfo) arrayList.get(i)).getCountyInfo();
                    // getLineColor must be in a form Color.parseColor accepts, such as #RRGGBB;
                    // any other value throws IllegalArgumentException and stops the remaining
                    // drawing.
                    options.strokeColor(Color.parseColor(((PolygonInfo) arrayList.get(i)).getLineColor()));
                    options.zIndex(9999 - i);
                    MapDelegateHolder b1 = mapFragment.googleMap;
                    PolygonRegistry f = ((MapDelegateWrapper) b1).polygons;
                    CircleBinder circleBinder = (CircleBinder) f.dispatch.target;
                    RemoteObjectWrapper polygon;
                    try {
                        RemoteProxy remote = circleBinder.remote;
                        Parcel request = remote.obtainRequest();
                        ParcelHelper.writeParcelable(request, options);
                        Parcel reply = remote.sendAndRead(request, 10);
                        IBinder strongBinder = reply.readStrongBinder();
                        int typeCode = PolygonBinderBase.typeCode;
                        IPolygonDelegate delegate;
                        // A null binder gives a null delegate. An interface from the same process
                        // is used directly; a remote one is wrapped in a PolygonStub proxy.
                        if (strongBinder == null) {
                            delegate = null;
                        } else {
                            IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                            delegate = localInterface instanceof IPolygonDelegate ? (IPolygonDelegate) localInterface
                                    : new PolygonStub(strongBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 3);
                        }
                        // The reply is recycled only after its binder has been read, and it must
                        // not be used afterwards.
                        reply.recycle();
                        polygon = new RemoteObjectWrapper(delegate);
                    } catch (RemoteException e) {
                        NullChecker.rethrowRemote(e);
                        return;
                    }
                    PolygonEntry qd = new PolygonEntry();
                    qd.polygon = polygon;
                    qd.registry = f;
                    // The registry maps the wrapper back to its entry, so the county info can be
                    // found from the polygon object alone.
                    f.entries.put(polygon, qd);
                    qd.entries = (Map) countyInfo;
                    mapFragment.polygonEntries.add(qd);
                }
            }
        }
    }

    /**
     * Asks the provider factory held in target for a WebView provider and converts the returned
     * object to the support library's boundary interface through its reflection-based cast helper.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView view) {
        return (WebViewProviderBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(view));
    }

    @Override
    public void onItemChanged(int i) {}

    @Override
    public void flushBuffer() {
        ((BufferHolder) this.target).release();
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Starts PhotoActivity for a waypoint. The index is passed as the string extra wpId and the
     * position always starts at 0; for example, index 4 sends wpId "4".
     */
    @Override
    public void openPhoto(int index) {
        Intent intent = new Intent((Context) ((TrackDetailActivity) this.target), PhotoActivity.class);
        intent.putExtra("wpId", String.valueOf(index));
        intent.putExtra("position", 0);
        Context context = (Context) ((TrackDetailActivity) this.target);
        context.startActivity(intent);
    }

    /**
     * Builds a new ResultHolder on each call, from the context that target supplies, the
     * datatransport events name and ResultHolder.SCHEMA_VERSION.
     */
    @Override
    public Object get() {
        Context context = (Context) ((InstanceSource) this.target).get();
        int intValue = Integer.valueOf(ResultHolder.SCHEMA_VERSION);
        return new ResultHolder(context, "com.google.android.datatransport.events", intValue);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public void onPageScrolled(int i) {}

    /**
     * Redraws waypoints (arrayList of TrackItem) and tracks (arrayList2 of TrackFile) on the
     * attached map fragment and gathers a route of TrackStep entries. More waypoints than the
     * configured marker count become plain markers; otherwise each gets a rendered icon. Tracks
     * become polylines plus point lists. The route, including its waypoint steps, is passed to
     * MapFragment.applyLoadedTracks only when at least one track exists.
     */
    @Override
    public void renderMapItems(ArrayList arrayList, ArrayList arrayList2) {
        MapFragment w5 = (MapFragment) this.target;
        if (w5.isAttached()) {
            w5.clearAllOverlays();
            ArrayList<TrackStep> routeTrack = new ArrayList<>();
            ArrayList<GpxTrackData> gpxTrackData = new ArrayList<>();
            if (!arrayList.isEmpty()) {
                int size = arrayList.size();
                // Called first with false, then again with true only when the waypoint count
                // exceeds the limit and marker_cluster is on (it defaults to true).
                w5.setLocationUpdates(false, true);
                // getMarkerCount returns a string that is parsed on each comparison, so a
                // non-numeric value throws NumberFormatException. Example: with a limit of 50, 120
                // waypoints take the plain-marker path and 30 take the icon path.
                if (size > Integer.parseInt(AppSession.getMarkerCount())) {
                    if (AppSession.preferences.getBoolean("marker_cluster", true)) {
                        w5.setLocationUpdates(true, true);
                    }
                } else {
                    // The icon generator is created once and reused. The marker layout and its
                    // views are cleared and re-inflated on every render.
                    if (w5.iconGenerator == null) {
                        FragmentActivity u0 = w5.activity;
                        w5.iconGenerator = new IconGenerator(u0);
                    }
                    w5.markerBitmap = null;
                    w5.markerTitleView = null;
                    if (w5.isAttached()) {
                        // The text style gets a transparent background and the MarkerTitleText
                        // appearance; the background style keeps its layout and is later given
                        // style 6 before each icon is made.
                        if (AppSession.getMarkerStyle()) {
                            w5.markerLayout = w5.getActivityContext().getLayoutInflater().inflate(R.layout.marker_text, null);
                            View view = w5.markerLayout;
                            w5.markerTitleView = (TextView) view.findViewById(R.id.text);
                            View view2 = w5.markerLayout;
                            View findViewById = view2.findViewById(R.id.photo);
                            w5.photoIconView = (ImageView) findViewById;
                            ColorDrawable drawable = new ColorDrawable(0);
                            IconGenerator iconGenerator = w5.iconGenerator;
                            iconGenerator.setBackground(drawable);
                            IconGenerator iconGenerator2 = w5.iconGenerator;
                            iconGenerator2.setContentView(w5.markerLayout);
                            IconGenerator iconGenerator3 = w5.iconGenerator;
                            iconGenerator3.setTextAppearance(R.style.MarkerTitleText);
                        } else {
                            w5.markerLayout = w5.getActivityContext().getLayoutInflater().inflate(R.layout.marker_background, null);
                            View view3 = w5.markerLayout;
                            w5.markerTitleView = (TextView) view3.findViewById(R.id.text);
                            View view4 = w5.markerLayout;
                            View findViewById2 = view4.findViewById(R.id.photo);
                            w5.photoIconView = (ImageView) findViewById2;
                            IconGenerator iconGenerator4 = w5.iconGenerator;
                            iconGenerator4.setContentView(w5.markerLayout);
                        }
                    }
                }
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    TrackItem trackItem = (TrackItem) iterator.next();
                    if (trackItem.point != null) {
                        // The map's target coordinates are taken from the waypoint at index 0 of
                        // arrayList.
                        if (arrayList.indexOf(trackItem) == 0) {
                            w5.targetLatitude = trackItem.point.latitude;
                            w5.targetLongitude = trackItem.point.longitude;
                        }
                        LatLng latLng = new LatLng(trackItem.point.latitude, trackItem.point.longitude);
                        String name = trackItem.name;
                        // A missing name falls back to the generic marker string and a missing
                        // description to empty text; a description that is present goes through
                        // AppUtils.formatText.
                        if (name == null) {
                            name = w5.getString(R.string.marker);
                        }
                        String text = trackItem.description;
                        if (text == null) {
                            text = "";
                        } else {
                            text = AppUtils.formatText(text);
                        }
                        String position = String.valueOf(trackItem.point.elevation);
                        String icon = trackItem.icon;
                        String photoId = trackItem.photoId;
                        MarkerOptionsBuilder markerOptions;
                        // Plain markers pass the elevation, a comma and the text to
                        // ProtoUtil.concat, and carry the icon name as their tag.
                        if (size > Integer.parseInt(AppSession.getMarkerCount())) {
                            markerOptions = new MarkerOptionsBuilder();
                            MarkerOptionsData options = markerOptions.data;
                            options.position = latLng;
                            options.title = name;
                            options.snippet = ProtoUtil.concat(position, ",", text);
                            markerOptions.tag = icon;
                        } else {
                            ImageView imageView = w5.photoIconView;
                            // The photo badge is hidden when the waypoint has no photo id and
                            // shown otherwise, but only if the photo view already has a drawable.
                            if (imageView != null && imageView.getDrawable() != null) {
                                ImageView imageView2 = w5.photoIconView;
                                if (photoId == null) {
                                    imageView2.setVisibility(View.GONE);
                                } else {
                                    imageView2.setVisibility(View.VISIBLE);
                                }
                            }
                            // A failure while setting the title goes to CrashReporter, and icon
                            // generation still goes ahead.
                            try {
                                TextView textView = w5.markerTitleView;
                                textView.setText(name);
                            } catch (Exception e) {
                                CrashReporter.getInstance().report(e);
                            }
                            if (!AppSession.getMarkerStyle()) {
                                IconGenerator iconGenerator5 = w5.iconGenerator;
                                iconGenerator5.setStyle(6);
                            }
                            IconGenerator iconGenerator6 = w5.iconGenerator;
                            // makeIcon renders the current layout into a new bitmap, so the title
                            // and photo visibility must be set before this call.
                            w5.markerBitmap = iconGenerator6.makeIcon();
                            markerOptions = new MarkerOptionsBuilder();
                            markerOptions.tag = icon;
                            Bitmap bitmap = w5.markerBitmap;
                            com.google.android.gms.maps.model.BitmapDescriptor markerIcon = BitmapUtils.fromBitmap(bitmap);
                            MarkerOptionsData options = markerOptions.data;
                            options.icon = markerIcon;
                            options.position = latLng;
                            options.title = name;
                            // Icon markers use three comma-separated parts; a waypoint at 120.5 m
                            // described as Viewpoint with no photo gives "120.5,Viewpoint,null",
                            // because string concatenation writes null as text.
                            options.snippet = position + "," + text + "," + photoId;
                            markerOptions.setZIndex(1.0F);
                        }
                        MapDelegateHolder t7 = w5.googleMap;
                        MapMarkerHandle marker = ((MapDelegateWrapper) t7).addMarker(markerOptions);
                        // When the show-marker preference is off, markers are still created and
                        // kept in gpxMarkers, just not visible.
                        marker.setVisible(AppSession.getShowMarker());
                        w5.gpxMarkers.add(marker);
                        // Each waypoint adds a route step with its index in arrayList as the last
                        // value and zeros in the other numeric fields; here a null name becomes
                        // empty text, not the marker fallback.
                        routeTrack.add(new TrackStep(trackItem.name == null ? "" : trackItem.name, trackItem.description == null ? "" : trackItem.description, trackItem.point.latitude, trackItem.point.longitude, trackItem.point.elevation, 0.0d, 0.0d, 0.0d, new ArrayList<String>(), arrayList.indexOf(trackItem)));
                    }
                }
            }
            if (!arrayList2.isEmpty()) {
                Iterator iterator = arrayList2.iterator();
                while (iterator.hasNext()) {
                    TrackFile trackFile = (TrackFile) iterator.next();
                    ArrayList<GpxPoint> gtpTrackList = new ArrayList<>();
                    String str = trackFile.name;
                    // An unnamed track is labelled with the track string plus its 1-based
                    // position, so the third unnamed track ends in 3.
                    if (str == null || str.length() == 0) {
                        Context context = w5.activity;
                        str = context.getResources().getString(R.string.track) + (arrayList2.indexOf(trackFile) + 1);
                    }
                    Context context = w5.activity;
                    // The track colour is read from color_track_gpx and defaults to the
                    // track_color_gpx resource; Context.getColor needs API 23.
                    int trackColor = AppSession.preferences.getInt("color_track_gpx", context.getColor(R.color.track_color_gpx));
                    TrackLabel track = new TrackLabel(str, trackColor);
                    w5.gpxTracks.add(track);
                    ArrayList<LatLng> trackBounds = new ArrayList<>();
                    ArrayList points = trackFile.points;
                    int pointCount = points.size();
                    int cnt = 0;
                    int index = 0;
                    while (index < pointCount) {
                        PointData t2 = (PointData) points.get(index);
                        index++;
                        // The map target moves to the first point of each track, so after the loop
                        // it holds the first point of the last non-empty track and overrides the
                        // waypoint target.
                        if (trackBounds.size() == 0) {
                            w5.targetLatitude = t2.latitude;
                            w5.targetLongitude = t2.longitude;
                        }
                        trackBounds.add(new LatLng(t2.latitude, t2.longitude));
                        String pointName = t2.name;
                        // The route step gets empty text for a nameless point, while GpxPoint
                        // receives the raw name, which may be null.
                        String name2 = pointName != null ? pointName : "";
                        GpxPoint wp = new GpxPoint(t2.latitude, t2.longitude, t2.elevation, pointName, "", "");
                        w5.arrowMarkerList.add(wp);
                        gtpTrackList.add(wp);
                        // a single track gets dedicated start and end steps
                        if (arrayList2.size() == 1 && arrayList2.indexOf(trackFile) == 0 && trackFile.points.indexOf(t2) == 0) {
                            // With exactly one track, its first point is inserted at the front of
                            // the route as a start step and its last point is appended as an end
                            // step, both with 9999; every other point is appended with 0. Example:
                            // a three-point single track yields start, the waypoint steps, middle,
                            // end. A one-point track gets only a start step, because the first
                            // branch wins.
                            routeTrack.add(0, new TrackStep(w5.activity.getResources().getString(R.string.track_start), name2, t2.latitude, t2.longitude, t2.elevation, 0.0d, 0.0d, 0.0d, new ArrayList<String>(), 9999));
                        } else if (arrayList2.size() == 1 && arrayList2.indexOf(trackFile) == arrayList2.size() - 1
                                && trackFile.points.indexOf(t2) == trackFile.points.size() - 1) {
                            routeTrack.add(new TrackStep(w5.activity.getResources().getString(R.string.track_end), name2, t2.latitude, t2.longitude, t2.elevation, 0.0d, 0.0d, 0.0d, new ArrayList<String>(), 9999));
                        } else {
                            routeTrack.add(new TrackStep("", name2, t2.latitude, t2.longitude, t2.elevation, 0.0d, 0.0d, 0.0d, new ArrayList<String>(), 0));
                        }
                        cnt++;
                    }
                    // The point count is appended as a string to the static trackPointCounts list,
                    // which this method does not clear.
                    MapFragment.trackPointCounts.add(String.valueOf(cnt));
                    gpxTrackData.add(new GpxTrackData(track, gtpTrackList));
                    // Without a map, only the data is collected. With one, a geodesic polyline is
                    // added at z-index 998, with its width taken from the track_width string
                    // preference (default 10); a non-numeric width throws NumberFormatException.
                    if (w5.googleMap != null) {
                        String widthValue = AppSession.preferences.getString("track_width", "10");
                        float lineWidth = Float.parseFloat(widthValue);
                        MapDelegateHolder googleMap = w5.googleMap;
                        ViewHolderAdapter builder = new ViewHolderAdapter(17);
                        PolylineOptions polylineOptionsData = (PolylineOptions) builder.value;
                        polylineOptionsData.width = lineWidth;
                        Context context2 = w5.activity;
                        polylineOptionsData.color = AppSession.preferences.getInt("color_track_gpx", context2.getColor(R.color.track_color_gpx));
                        polylineOptionsData.geodesic = true;
                        polylineOptionsData.zIndex = 998.0F;
                        PolylineController polyline = ((MapDelegateWrapper) googleMap).addPolyline(builder);
                        polyline.setPoints(trackBounds);
                        w5.mapOverlays.add(polyline);
                    }
                }
                // Runs once, after every track has been processed, with the route gathered from
                // both waypoints and tracks.
                MapFragment.applyLoadedTracks(w5, routeTrack, gpxTrackData);
            }
        }
    }

    /**
     * Converts a map of permission name to granted flag into the arrays the platform callback
     * expects: granted becomes 0 and denied becomes -1, so {camera=true, location=false} gives [0,
     * -1]. Keys and values are read from the same map in two passes and rely on both views
     * iterating in the same order. The oldest pending request is then taken from the queue, and
     * its fragment receives the result if it is still active.
     */
    @Override
    public void onPermissionsResult(Object obj) {
        Map map = (Map) obj;
        LaunchQueue fragmentHost = (LaunchQueue) this.target;
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList<>(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        // pollFirst returns null when no request is pending; in that case the result is logged and
        // dropped.
        PendingRequest request = (PendingRequest) fragmentHost.launchedFragments.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String str = request.fragmentWho;
        Fragment fragment = (Fragment) fragmentHost.fragmentStore.findActive(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
        } else {
            fragment.onRequestPermissionsResult(request.requestCode, strArr, iArr);
        }
    }

    /**
     * The config argument is not used; a new listener is built around target's LocationSink on
     * every call.
     */
    @Override
    public ConfigHandle createListener(InitConfig e) {
        return new b91((LocationSink) this.target);
    }

    @Override
    public void onScaleChanged(int i, float f) {}

    /**
     * Resets the buffered stream to the mark set in the stream constructor and returns the same
     * buffer, so reading restarts from the beginning.
     */
    @Override
    public Object rewindReader() {
        BufferHolder buffer = (BufferHolder) this.target;
        buffer.reset();
        return buffer;
    }

    @Override
    public void onSelectionChanged(int i) {}

    /**
     * Encodes obj as JSON text into a StringWriter, using the object encoders, value encoders,
     * default encoder and null-handling flag from target's JsonOptions. An IOException is caught,
     * and the text written up to that point is returned.
     */
    public String toJsonString(Object obj) {
        StringWriter writer = new StringWriter();
        try {
            JsonOptions config = (JsonOptions) this.target;
            xg1 dest = new xg1(writer, config.objectEncoders, config.valueEncoders, config.defaultEncoder, config.ignoreNullValues);
            dest.h(obj);
            dest.j();
            dest.b.flush();
        } catch (IOException e) {
        }
        return writer.toString();
    }

    /**
     * Returns the entry of the first holder whose type equals cls or is a supertype of it, so list
     * order decides between overlapping types; it returns null when none match. Example: holders
     * registered for Object and then String both match a String lookup, and the Object one is
     * returned.
     */
    public HandlerEntry findHandler(Class cls) {
        // Locks on this holder, so lookups only exclude list changes made under the same lock.
        synchronized (this) {
            int len = ((ArrayList) this.target).size();
            for (int i = 0; i < len; i++) {
                HandlerEntryHolder holder = (HandlerEntryHolder) ((ArrayList) this.target).get(i);
                if (holder.type.isAssignableFrom(cls)) {
                    return holder.entry;
                }
            }
            return null;
        }
    }

    /**
     * Reads the map's current camera over the binder with transaction code 1 and no arguments, and
     * recycles the reply after parsing it. A RemoteException goes to NullChecker.rethrowRemote,
     * and null is returned if that call returns.
     */
    public CameraPosition getCameraPosition() {
        CircleBinder circleBinder = (CircleBinder) this.target;
        try {
            RemoteProxy remote = circleBinder.remote;
            Parcel parcel = remote.sendAndRead(remote.obtainRequest(), 1);
            CameraPosition position = (CameraPosition) ParcelHelper.readParcelable(parcel, CameraPosition.CREATOR);
            parcel.recycle();
            return position;
        } catch (RemoteException e) {
            NullChecker.rethrowRemote(e);
            return null;
        }
    }

    /**
     * Records new insets on the layout and decides whether it draws. A positive top system-window
     * inset turns on status-bar background drawing. The layout is marked as not drawing only when
     * there is no top inset and no background. Insets equal to the last ones return at once
     * without a relayout, and the insets are always returned unchanged.
     */
    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat hh) {
        WindowInsetsCompat a = hh;
        InsetsLayout coordinatorLayout = (InsetsLayout) this.target;
        if (!Objects.equals(coordinatorLayout.lastInsets, hh)) {
            coordinatorLayout.lastInsets = hh;
            int i = 0;
            boolean z = false;
            int d = hh.getSystemWindowInsetTop();
            boolean z2 = true;
            // Example: a top inset of 63 px sets drawStatusBarBackground to true and willNotDraw
            // to false; a zero inset on a layout with a background also leaves drawing on.
            if (d <= 0) {
                z2 = false;
            }
            coordinatorLayout.drawStatusBarBackground = z2;
            if (!z2) {
                if (coordinatorLayout.getBackground() == null) {
                    z = true;
                }
            }
            coordinatorLayout.setWillNotDraw(z);
            if (!a.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (!childAt.getFitsSystemWindows() || ((LayoutParamsHolder) childAt.getLayoutParams()).behavior == null || !a.isConsumed()) {
                        i++;
                    } else {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
            return hh;
        }
        return hh;
    }

    /**
     * Fetches the projection delegate with transaction code 26, wraps it in a LocationSink, and
     * returns it as the target of a new ProjectionHolder of kind 22. A RemoteException is handed
     * to NullChecker.rethrowRemote, and null is returned.
     */
    public ProjectionHolder getProjection() {
        CircleBinder circleBinder = (CircleBinder) this.target;
        LocationSink sink;
        try {
            RemoteProxy remote = circleBinder.remote;
            Parcel parcel = remote.sendAndRead(remote.obtainRequest(), 26);
            IBinder strongBinder = parcel.readStrongBinder();
            ProjectionDelegate delegate;
            if (strongBinder == null) {
                delegate = null;
            } else {
                IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                // A same-process interface is used directly; a remote binder gets a proxy; a null
                // binder leaves the delegate null.
                delegate = localInterface instanceof ProjectionDelegate ? (ProjectionDelegate) localInterface
                        : new ProjectionDelegate(strongBinder, "com.google.android.gms.maps.internal.IProjectionDelegate", 3);
            }
            parcel.recycle();
            sink = new LocationSink(delegate);
        } catch (RemoteException e) {
            NullChecker.rethrowRemote(e);
            return null;
        }
        ProjectionHolder holder = new ProjectionHolder(22);
        holder.target = sink;
        return holder;
    }

    /**
     * Marks the holder as not recyclable while it animates. It then either animates a move, when
     * the pre-layout position differs, or queues an addition. Whenever something is queued, the
     * host's animation runner is posted.
     */
    public void animateAppearance(ViewHolderBase itemHolder, ChangeInfo preInfo, ChangeInfo postInfo) {
        ItemAnimationHost recyclerView = (ItemAnimationHost) this.target;
        itemHolder.setIsRecyclable(false);
        AnimatorHolder itemAnimator = recyclerView.itemAnimator;
        boolean done;
        // postInfo must not be null here. Example: pre (0, 0) and post (0, 120) animate a move
        // from y 0 to y 120; missing or equal pre-layout info queues an addition instead.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            done = itemAnimator.animateMove(itemHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        } else {
            // Variant 0 resets any running animation and shows the view at full alpha; any other
            // variant cancels it and starts the view fully transparent.
            switch (itemAnimator.variant) {
                case 0:
                    itemAnimator.resetAnimation(itemHolder);
                    itemHolder.itemView.setAlpha(1.0F);
                    itemAnimator.pendingAdditions.add(itemHolder);
                    break;
                default:
                    itemAnimator.cancelAnimation(itemHolder);
                    itemHolder.itemView.setAlpha(0.0F);
                    itemAnimator.pendingAdditions.add(itemHolder);
                    break;
            }
            done = true;
        }
        if (done) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * Unhides the view and registers it as animating, so it stays in the layout while its
     * animation runs. The destination comes from postInfo or, when that is null, from the view's
     * current position. A removed holder, or one that has not moved, is queued as a removal.
     * Otherwise the view is laid out at its destination first and a move is animated from the old
     * coordinates.
     */
    public void animatePersistence(ViewHolderBase itemHolder, ChangeInfo preInfo, ChangeInfo postInfo) {
        ItemAnimationHost recyclerView = (ItemAnimationHost) this.target;
        recyclerView.unhideView(itemHolder);
        recyclerView.addAnimatingView(itemHolder);
        itemHolder.setIsRecyclable(false);
        AnimatorHolder itemAnimator = recyclerView.itemAnimator;
        int fromX = preInfo.left;
        int fromY = preInfo.top;
        View view = itemHolder.itemView;
        int toX = postInfo == null ? view.getLeft() : postInfo.left;
        int toY = postInfo == null ? view.getTop() : postInfo.top;
        boolean done = false;
        if (itemHolder.isRemoved() || (fromX == toX && fromY == toY)) {
            switch (itemAnimator.variant) {
                case 0:
                    itemAnimator.resetAnimation(itemHolder);
                    itemAnimator.pendingRemovals.add(itemHolder);
                    break;
                default:
                    itemAnimator.cancelAnimation(itemHolder);
                    itemAnimator.pendingRemovals.add(itemHolder);
                    break;
            }
            done = true;
        } else {
            // Example: moving from (10, 20) to (10, 80) lays the view out at y 80 with its current
            // size, then animates from y 20.
            view.layout(toX, toY, view.getWidth() + toX, view.getHeight() + toY);
            done = itemAnimator.animateMove(itemHolder, fromX, fromY, toX, toY);
        }
        if (done) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * Looks in this app's own service declarations for the credential provider meta-data key and
     * instantiates each named class through a constructor that takes a Context. Classes that fail
     * to load or construct, or that report themselves unavailable, are skipped. The method returns
     * the single available provider, or null when none is found.
     */
    public CredentialSource findOemProvider() throws PackageManager.NameNotFoundException {
        Context context = (Context) this.target;
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
        ArrayList<String> classNames = new ArrayList<>();
        ServiceInfo[] services = packageInfo.services;
        // packageInfo.services is null when no services are listed, and then no class names are
        // collected.
        if (services != null) {
            for (ServiceInfo info : services) {
                BaseBundle metaData = info.metaData;
                if (metaData != null) {
                    String string = metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY");
                    if (string != null) {
                        classNames.add(string);
                    }
                }
            }
        }
        List providerClasses = CollectionUtils.toList(classNames);
        if (providerClasses.isEmpty()) {
            return null;
        }
        CredentialSource result = null;
        for (String className : (List<String>) providerClasses) {
            try {
                Object instance = Class.forName(className).getConstructor(Context.class).newInstance(context);
                CredentialSource provider = (CredentialSource) instance;
                if (!provider.isAvailableOnDevice()) {
                    continue;
                }
                if (result == null) {
                    result = provider;
                    continue;
                }
                Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed");
            } catch (Throwable e) {
                continue;
            }
            // a second available provider means none is chosen
            return null;
        }
        return result;
    }

    /**
     * Writes a group field: a tag with wire type 3, then the message body through schema, then a
     * tag with wire type 4 for the same field number. When the WireOutput constructor built this
     * holder, output.writer is this holder.
     */
    public void writeGroup(int fieldNumber, Object value, WireSchema schema) throws IOException {
        WireOutput output = (WireOutput) this.target;
        WireMessage message = (WireMessage) value;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Kind 2: the colour picked for an AmbilWarnaPreference (target) is stored once the change
     * listener accepts it.
     */
    @Override
    public void onColorPicked(ColorPickerDialog dialog, int color) {
        com.dorvivel.colorpicker.widget.AmbilWarnaPreference preference =
                (com.dorvivel.colorpicker.widget.AmbilWarnaPreference) this.target;
        if (preference.callChangeListener(color)) {
            preference.setColor(color);
        }
    }

    @Override
    public void onPickCancelled(ColorPickerDialog dialog) {
    }

    /**
     * Kind 10 opens the track of the user's own list in DownloadTracksActivity; the search text
     * that led to it is kept in the history when it is not blank.
     */
    @Override
    public void onTrackSelected(int mode, int position) {
        DownloadTracksActivity activity = (DownloadTracksActivity) this.target;
        activity.selectedPosition = position;
        // The search text is trimmed before the length check, so input made only of spaces is not
        // logged.
        String text = activity.pagerDownloadMyBinding.searchInput.getText().toString().trim();
        if (activity.searchHistory != null && text.length() > 0) {
            activity.searchHistory.logEvent("my_tracks", text);
        }
        // position indexes myTracks directly and is also stored as selectedPosition, so it must be
        // within the list.
        DownloadTracksActivity.openTrackDetail(activity, (GpxTrack) activity.myTracks.get(position));
    }

    /**
     * Stores the given kind and target as they are, without the per-kind defaults of the int-only
     * constructor.
     */
    public DispatchHolder(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    /**
     * The flag is not used and target stays null until it is assigned, so only methods that never
     * read target work on such a holder.
     */
    public DispatchHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 16 wraps the stream in a BufferHolder that uses the given array pool. It marks the
     * stream with a 5,242,880-byte (5 MiB) read limit so that rewindReader's reset can go back to
     * the start.
     */
    public DispatchHolder(InputStream in, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool en) {
        this.kind = 16;
        BufferHolder sc = new BufferHolder(in, en);
        this.target = sc;
        sc.mark(5242880);
    }

    /**
     * Kind 6 rejects a null output through Intrinsics.checkNotNull and points the output's writer
     * back at this holder, so writeGroup writes message bodies through it.
     */
    public DispatchHolder(WireOutput w) {
        this.kind = 6;
        Intrinsics.checkNotNull(w, "output");
        this.target = w;
        w.writer = this;
    }

    /**
     * Kind 11 keeps the text view inside a new LabelHolder as its target.
     */
    public DispatchHolder(TextView textView) {
        this.kind = 11;
        this.target = new LabelHolder(textView);
    }
}
