/*
 * One class implements many callback and factory interfaces, each over a single Object target and
 * an int kind. Each method casts target to the type it needs, so a method works only on a wrapper
 * built with a target of that type; any other type throws ClassCastException. A few methods
 * (clearCachedState, get and createLoader) switch on kind to choose their behavior. The int
 * constructor builds its own target from the kind. The other constructors store a given object,
 * and getInstance lazily makes one kind 0 wrapper over a shared PreferenceStore.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Pair;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorvivel.tracks.DownloadTracksActivity;
import com.dorvivel.tracks.TrackPhotoActivity;
import com.dorvivel.tracks.helpers.UpdateManager;

import org.mapsforge.core.graphics.GraphicFactory;
import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.LineSegment;
import org.mapsforge.core.model.LineString;
import org.mapsforge.core.model.Point;
import org.mapsforge.core.model.Rectangle;
import org.mapsforge.core.model.Tile;
import org.mapsforge.core.util.MercatorProjection;
import org.mapsforge.map.datastore.PointOfInterest;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class TaggedWrapper implements LoaderFactory, FetcherFactory, InstanceFactory, UpdateResultListener, IntentSenderResultCallback, TypeHolder, TitleListener, CallbackToFutureAdapter.Resolver, SettingsTaskFactory, SeiConsumer, MarkerListener, ViewAction, FlingTarget, FrameListener, ValueProvider, ScrollListener,
        ProviderSource, AssetUriLoader.AssetFetcherFactory {

    /**
     * Lazily created by getInstance as a kind 0 wrapper over the shared PreferenceStore.
     */
    public static TaggedWrapper sInstance;

    /**
     * Empty SourceFactory that every default-kind constructor passes to LocationSink, after
     * BuiltinSources.DEFAULT.
     */
    public static final SourceFactory pool = new SourceFactory() {};

    /**
     * Final, so it is fixed for each wrapper. It picks what the int constructor builds and which
     * branch clearCachedState, get and createLoader take.
     */
    public final int kind;

    /**
     * The wrapped object. Each method casts it to the type that method expects.
     */
    public Object target;

    /**
     * Builds its own target from the kind code. Kind 18 leaves target null, and any kind not
     * listed gets a LocationSink over the built-in and the empty source factory.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // API 26 and above gets NodeProviderApi26, older versions get NodeProviderBase.
                // Both providers receive this wrapper.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                    break;
                } else {
                    this.target = new NodeProviderBase(this);
                    break;
                }
            case 3:
                this.target = new Path();
                break;
            case 9:
                // Kind 9 builds the deque that lookupDefault and recycle share as a pool.
                this.target = new ArrayDeque<>();
                break;
            case 18:
                break;
            default: {
                int mode = ConfigFlags.DEFAULT_MODE;
                SourceFactory[] factories = {BuiltinSources.DEFAULT, pool};
                this.target = new LocationSink(factories);
                break;
            }
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance. After the
     * first call, the context argument is ignored.
     */
    public static final synchronized TaggedWrapper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TaggedWrapper(context);
        }
        return sInstance;
    }

    /**
     * A non-null object becomes a kind 15 wrapper, for which get() returns the object itself. A
     * null object is reported through ErrorLogger, and the method returns null instead of
     * throwing.
     */
    public static TaggedWrapper wrap(Object instance) {
        if (instance != null) {
            return new TaggedWrapper(15, instance);
        } else {
            ErrorLogger.reportError("instance cannot be null");
            return null;
        }
    }

    /**
     * Converts the point's latitude and longitude to Mercator pixels at the tile's map size, then
     * subtracts the tile origin so the point is relative to the tile. It queues two circles of
     * radius f at the same draw-op index: first with overlay2, then with overlay.
     */
    public static void addLabelOverlay(GraphRenderer graphRenderer, float f, PaintStyle overlay, PaintStyle overlay2, int drawOpIndex, PointOfInterest routeLabelSpec) {
        LatLong route = routeLabelSpec.position;
        Tile mapPosition = ((TileJob) graphRenderer.owner).tile;
        long mapSize = mapPosition.mapSize;
        Point topLeft = mapPosition.getOrigin();
        Point point = new Point(MercatorProjection.longitudeToPixelX(route.longitude, mapSize) - topLeft.x, MercatorProjection.latitudeToPixelY(route.latitude, mapSize) - topLeft.y);
        graphRenderer.addDrawOp(drawOpIndex, new DrawOp(new CircleShape(point, f), overlay2));
        graphRenderer.addDrawOp(drawOpIndex, new DrawOp(new CircleShape(point, f), overlay));
    }

    public void drawArrowsAlongPath(GraphRenderer graphRenderer, int i, int idx, SymbolImage marker, float arrowLength, Rectangle line, boolean z5, float parallelOffset, float scroll, int alignment, PolylineShape polyline) {
        // Does nothing unless the target TileRenderer is enabled.
        if (((TileRenderer) target).enabled) {
            Point[][] c = polyline.getPoints();
            // The cursor is the distance along the current segment where the next symbol goes.
            // Casting to int drops any fraction of scroll.
            int opened = (int) scroll;

            // A non-zero arrowLength shifts the first point array sideways through PathOffset
            // before symbols are placed.
            Point[] points = arrowLength == 0.0F ? c[0] : PathOffset.offset(c[0], arrowLength);
            Point first = points[0];

            double d3 = first.x;
            double d4 = first.y;

            for (int i2 = 1; i2 < points.length; i2++) {
                Point next = points[i2];
                double d5 = next.x;
                double d6 = next.y;
                float atan2;
                // Picks the rotation for each segment from the ordinal of alignment. Case 0 uses
                // whichever direction points rightward, and case 1 uses whichever points leftward.
                // Case 2 always uses the reversed direction, case 3 always the forward direction,
                // case 5 a fixed half turn, and any other value no rotation.
                switch (ProtoUtil.ordinal(alignment)) {
                    case 0:
                        atan2 = (float) (d5 <= d3 ? Math.atan2(d4 - d6, d3 - d5) : Math.atan2(d6 - d4, d5 - d3));
                        break;
                    case 1:
                        atan2 = (float) (d5 <= d3 ? Math.atan2(d6 - d4, d5 - d3) : Math.atan2(d4 - d6, d3 - d5));
                        break;
                    case 2:
                        atan2 = (float) Math.atan2(d4 - d6, d3 - d5);
                        break;
                    case 3:
                        atan2 = (float) Math.atan2(d6 - d4, d5 - d3);
                        break;
                    case 5:
                        atan2 = 3.1415927F;
                        break;
                    default:
                        atan2 = 0.0F;
                        break;
                }
                double dx = d5 - d3;
                double dy = d6 - d4;
                // Gives the segment length and its unit direction (d7, d8). For example, a segment
                // from (0,0) to (3,4) has length 5 and direction (0.6, 0.8).
                double length = Math.sqrt(dy * dy + dx * dx);
                double d7 = dx / length;
                double d8 = dy / length;
                while (true) {
                    double distance = opened;
                    // A symbol is placed only if the cursor plus three quarters of the bitmap
                    // width still lies inside the segment. For example, with width 20, cursor 10
                    // and length 24, 15+10=25 is not below 24, so the cursor becomes 10-24=-14,
                    // clamped to 0, and the next segment starts from its own beginning.
                    if (!(marker.bitmap.getWidth() * 0.75 + distance < length)) {
                        // carry the remaining distance over to the next segment
                        opened = (int) (distance - length);
                        if (opened < 0) {
                            opened = 0;
                        }
                        break;
                    }
                    // The symbol's anchor is the point at the cursor's distance from the segment
                    // start.
                    Point p523 = new Point(distance * d7 + d3, distance * d8 + d4);
                    graphRenderer.addRequest(new SymbolDrawOp(p523, i, idx, line, marker, atan2, false));
                    // Moves the cursor past the symbol plus parallelOffset. For example, cursor
                    // 10, width 20 and parallelOffset 5 give 35, which is truncated to int.
                    opened = (int) (marker.bitmap.getWidth() + parallelOffset + opened);
                    // When z5 is false, the method ends after placing the first symbol.
                    if (!z5) {
                        return;
                    }
                }
                d3 = d5;
                d4 = d6;
            }
        }
    }

    /**
     * Repeats the text along the first point array, shifted sideways by initialOffset when that is
     * non-zero. Spacing is where the first label starts, and each later label starts f3 plus the
     * text width further on. For each placement, the stretch of path the label covers is cut into
     * a LineString, and a LabelPathOverlay is queued for it unless the cut bends too sharply.
     */
    public void drawLabelsAlongPath(GraphRenderer graphRenderer, int i, int drawOpIndex, String str, float initialOffset, PaintStyle overlay, PaintStyle overlay2, float f3, float spacing, int i5, PolylineShape polyline) {
        TileRenderer tileRenderer = (TileRenderer) target;

        // Does nothing unless the target TileRenderer is enabled.
        if (tileRenderer.enabled) {
            GraphicFactory labelContext = tileRenderer.labelContext;
            Point[][] points = polyline.getPoints();

            // Nothing is drawn when the polyline has no point arrays or its path has fewer than
            // two points.
            if (points.length != 0) {
                Point[] path = initialOffset == 0.0F ? points[0] : PathOffset.offset(points[0], initialOffset);
                if (path.length >= 2) {
                    ArrayList segments = new ArrayList<>();
                    for (int i2 = 1; i2 < path.length; i2++) {
                        segments.add(new LineSegment(path[i2 - 1], path[i2]));
                    }
                    // Measures the width with overlay2's paint when overlay2 is set, and otherwise
                    // with overlay's. The same paint then fills that style's bounds to give the
                    // text height.
                    int textWidth = (int) (overlay2 == null ? overlay.paint : overlay2.paint).measureText(str);
                    Paint paint;
                    int length;
                    Rect bounds;
                    if (overlay2 == null) {
                        paint = overlay.paint;
                        length = str.length();
                        bounds = overlay.bounds;
                    } else {
                        paint = overlay2.paint;
                        length = str.length();
                        bounds = overlay2.bounds;
                    }
                    paint.getTextBounds(str, 0, length, bounds);
                    int height = bounds.height();

                    // Sums the segment lengths so the loop below knows when a label no longer
                    // fits.
                    double totalLength = 0.0;
                    for (int i3 = 0; i3 < segments.size(); i3++) {
                        LineSegment segment = (LineSegment) segments.get(i3);
                        Point segmentStart = segment.start;
                        Point segmentEnd = segment.end;
                        totalLength = Math.hypot(segmentStart.x - segmentEnd.x, segmentStart.y - segmentEnd.y) + totalLength;
                    }
                    while (true) {
                        float labelWidth = textWidth;
                        double end = spacing + labelWidth;
                        // For example, with total 100, width 30, spacing 10 and f3 20: end 40
                        // fits; spacing then becomes 60 and end 90 also fits; the next spacing is
                        // 110 with end 140, so the method returns.
                        if (!(end < totalLength)) {
                            return;
                        }
                        double start = spacing;
                        LineString listHolder = new LineString();
                        List parts = listHolder.segments;
                        // cut the part of the path that the label covers
                        for (int segmentIndex = 0; segmentIndex < segments.size(); segmentIndex++) {
                            LineSegment segment = (LineSegment) segments.get(segmentIndex);
                            Point segmentStart = segment.start;
                            Point segmentEnd = segment.end;
                            double segmentLength = Math.hypot(segmentStart.x - segmentEnd.x, segmentStart.y - segmentEnd.y);
                            // Start and end are shifted by each earlier segment's length, so they
                            // are relative to the current segment, and segments that end before
                            // start are skipped. A negative start keeps the piece from the
                            // segment's start. An end at or past the length keeps it to the
                            // segment's end. The first segment that contains end finishes the cut.
                            if (!(segmentLength < start)) {
                                Point startPoint = start >= 0.0 ? segment.pointAlongLineSegment(start) : null;
                                Point endPoint = end < segmentLength ? segment.pointAlongLineSegment(end) : null;
                                if (startPoint != null && endPoint == null) {
                                    parts.add(new LineSegment(startPoint, segmentEnd));
                                } else if (startPoint == null && endPoint == null) {
                                    parts.add(segment);
                                } else if (startPoint == null && endPoint != null) {
                                    parts.add(new LineSegment(segment.start, endPoint));
                                } else if (startPoint != null && endPoint != null) {
                                    parts.add(new LineSegment(startPoint, endPoint));
                                }
                                if (endPoint != null) {
                                    break;
                                }
                            }
                            start -= segmentLength;
                            end -= segmentLength;
                        }
                        // skip labels on parts that bend more than 45 degrees
                        boolean shouldDrawLabel = true;
                        for (int i6 = 1; i6 < parts.size(); i6++) {
                            LineSegment prev = (LineSegment) parts.get(i6 - 1);
                            LineSegment cur = (LineSegment) parts.get(i6);
                            // Gives the turn between consecutive pieces, brought into the range
                            // -180 to 180. For example, a raw difference of 350 becomes -10.
                            double angle = Math.toDegrees(Math.atan2(prev.start.y - prev.end.y, prev.start.x - prev.end.x) - Math.atan2(cur.start.y - cur.end.y, cur.start.x - cur.end.x));
                            if (angle <= -180.0) {
                                angle += 360.0;
                            }
                            if (angle >= 180.0) {
                                angle -= 360.0;
                            }
                            if (Math.abs(angle) > 45.0) {
                                shouldDrawLabel = false;
                                break;
                            }
                        }
                        if (shouldDrawLabel) {
                            graphRenderer.addRequest(new LabelPathOverlay(labelContext, listHolder, i, drawOpIndex, str, overlay, overlay2, height, i5));
                        }
                        // The next start advances even when this label was skipped for bending, so
                        // later labels keep their spacing.
                        spacing = f3 + labelWidth + spacing;
                    }
                }
            }
        }
    }

    /**
     * Forwards the scale type only when both the delegate and scaleType are non-null. A
     * RemoteException from the delegate is logged and not rethrown.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        NativeAdViewDelegate delegate = ((MediaViewHolder) target).delegate;
        if (delegate != null && scaleType != null) {
            try {
                delegate.setMediaViewScaleType(new AdSessionInfo(scaleType));
            } catch (RemoteException e) {
                Logger2.error("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }

    /**
     * Notifies the VideoRenderer's wakeup listener, if one is set.
     */
    @Override
    public void flushPending() {
        WakeupListener listener = ((VideoRenderer) target).wakeupListener;
        if (listener != null) {
            listener.onWakeup();
        }
    }

    /**
     * Calling getClass throws NullPointerException for a null image before the target
     * OverlaySelector is asked.
     */
    public LinkedHashSet resolveTypes(ImageSpec image) {
        image.getClass();
        return ((OverlaySelector) target).selectOverlays(image);
    }

    /**
     * Kind 0 removes two preference keys while holding the class lock, which is the lock
     * getInstance uses. Every other kind treats target as a VideoRenderer. If a display surface is
     * set, it posts a rendered-frame event stamped with the current elapsed time to the
     * dispatcher's handler when there is one. It then marks the first frame as rendered.
     */
    @Override
    public void clearCachedState() {
        switch (kind) {
            case 0:
                synchronized (TaggedWrapper.class) {
                    PreferenceStore store = (PreferenceStore) target;
                    store.remove("vendor_scoped_gpid_v2_id");
                    store.remove("vendor_scoped_gpid_v2_creation_time");
                    return;
                }
            default: {
                VideoRenderer renderer = (VideoRenderer) target;
                Surface surface = renderer.displaySurface;
                if (surface != null) {
                    VideoEventDispatcher dispatcher = renderer.eventDispatcher;
                    Handler handler = dispatcher.handler;
                    if (handler != null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        handler.post(new RenderedFrameEvent(dispatcher, surface, elapsedRealtime));
                    }
                    renderer.renderedFirstFrame = true;
                }
                return;
            }
        }
    }

    /**
     * AssetUriLoader receives this wrapper in createLoader (kind 4) as its fetcher factory, and
     * this method is the factory method it uses.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager manager, String path) {
        return new AssetPathFetcher(manager, path, 1);
    }

    /**
     * Calls updateDroppedFrames with 0 and 1, but only while a display surface is attached.
     */
    @Override
    public void refreshState() {
        VideoRenderer renderer = (VideoRenderer) target;
        if (renderer.displaySurface != null) {
            renderer.updateDroppedFrames(0, 1);
        }
    }

    /**
     * A non-zero delta stops any running fling and then flings with the delta truncated to int,
     * returning true. A delta of 0.5 therefore flings with 0 yet still returns true. A zero delta
     * does nothing and returns false.
     */
    @Override
    public boolean scrollBy(float deltaY) {
        if (deltaY != 0) {
            stopScroll();
            ((NestedScrollView) target).fling((int) deltaY);
            return true;
        }
        return false;
    }

    /**
     * Kind 15, which wrap creates, returns target as it is. Every other kind expects target to be
     * a ProviderSource and wraps its result in a ResourceEntryWrapper.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 15:
                return target;
            default:
                return new ResourceEntryWrapper((ResourceEntry) ((ProviderSource) target).get());
        }
    }

    /**
     * Target must be a Pair whose first value is the ConfigSource and whose second value is the
     * ExecutorSource.
     */
    @Override
    public Object newInstance() {
        Pair dependencies = (Pair) target;
        return new ServiceBundle((ConfigSource) dependencies.first, (ExecutorSource) dependencies.second);
    }

    /**
     * Starts the update flow only when updateAvailability equals 2 and an update intent exists.
     * flowStarted is set before the launch, so a repeated result for the same UpdateInfo does not
     * launch twice. If there is no current activity, it returns without logging "No Update
     * available". A SendIntentException is logged and not rethrown.
     */
    @Override
    public void handleUpdateResult(Object result) {
        UpdateInfo updateInfo = (UpdateInfo) result;
        UpdateManager updateManager = (UpdateManager) target;

        if (updateInfo.updateAvailability == 2) {
            PendingIntent updateIntent = updateInfo.updateIntent;
            if (updateIntent != null) {
                Log.d("InAppUpdateManager", "Update available");
                try {
                    Log.d("InAppUpdateManager", "Starting update");
                    Activity currentActivity = updateManager.getActivity();

                    if (currentActivity != null && updateInfo != null) {
                        PendingIntent pendingIntent = updateInfo.updateIntent;
                        if (pendingIntent != null && !updateInfo.flowStarted) {
                            updateInfo.flowStarted = true;
                            currentActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 781, null, 0, 0, 0, null);
                        }
                    }
                } catch (IntentSender.SendIntentException e) {
                    Log.d("InAppUpdateManager", "" + e.getMessage());
                }
                return;
            }
        }
        Log.d("InAppUpdateManager", "No Update available");
    }

    /**
     * Matches results to requests in first-in, first-out order by polling the oldest pending
     * launch. It then finds the fragment by its who id and delivers the result with the stored
     * request code. A missing request or an unknown fragment is logged, and the result is dropped.
     */
    @Override
    public void onIntentSenderResult(Object result) {
        IntentSenderResult senderResult = (IntentSenderResult) result;
        FragmentRegistry fragmentManager = (FragmentRegistry) target;

        LaunchRequest pendingIntentRequest = (LaunchRequest) fragmentManager.pendingLaunches.pollFirst();
        if (pendingIntentRequest == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }

        String who = pendingIntentRequest.who;
        int requestCode = pendingIntentRequest.requestCode;
        HostedFragment fragment = fragmentManager.fragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, senderResult.resultCode, senderResult.data);
    }

    /**
     * Kind 4 gives an AssetUriLoader over the target AssetManager, with this wrapper as its
     * fetcher factory. Any other kind gives a ResourceLoader over the target Resources, which
     * passes work to the Uri-to-InputStream loader that routeTask builds.
     */
    @Override
    public ModelLoader createLoader(RouteTask routeTask) {
        switch (kind) {
            case 4:
                return new AssetUriLoader((AssetManager) target, this);
            default:
                return new ResourceLoader((Resources) target, routeTask.build(Uri.class, InputStream.class));
        }
    }

    @Override
    public Type getType() {
        return (Type) target;
    }

    /**
     * Calling getClass throws NullPointerException for a null title before it is stored in
     * currentColor.
     */
    @Override
    public void setTitle(String title) {
        title.getClass();
        ((TrackPhotoActivity) target).currentColor = title;
    }

    /**
     * When the completer is cancelled, a kind 6 TaggedCallback over the returned future runs.
     * Runnable::run makes it run on the cancelling thread itself.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CompleterFuture future = new CompleterFuture(completer);
        completer.addCancellationListener(new TaggedCallback(6, future), Runnable::run);
        return future;
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    /**
     * Null settings are logged, and the method returns a task that is already complete with null.
     * Otherwise it returns a task that completes once both report sends have completed: the
     * pending reports and the report manager's send on the background executor.
     */
    @Override
    public PendingTask submitSettings(Object settings) {
        SettingsSnapshot appSettings = (SettingsSnapshot) settings;
        CrashReporter crashReporter = ((CrashHandlerTask) target).reporter;

        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return RequestFactory2.forResult(null);
        }

        return RequestFactory2.whenAll(Arrays.asList(new com.google.android.gms.tasks.Task[]{CrashReporter.sendPendingReports(crashReporter), crashReporter.reportManager.sendReports(null, (SerialExecutor) crashReporter.backgroundWorker.executor)}));
    }

    /**
     * Passes the delay and data to CaptionUtil together with the caption reader's outputs, cast to
     * SampleOutput[].
     */
    @Override
    public void applyDelay(long delayUs, ByteReader powerKeyData) {
        CaptionUtil.consume(delayUs, powerKeyData, (SampleOutput[]) ((CaptionReader) target).outputs);
    }

    /**
     * Publishes the marker through the view model's selectedMarker and then hides the progress
     * bar.
     */
    @Override
    public void hideSheet(ChartMarker marker) {
        MapFragment mapFragment = (MapFragment) target;

        PhotoViewModel photoViewModel = mapFragment.mapViewModel;
        photoViewModel.selectedMarker.setValue(marker);

        View progressBar = mapFragment.progressBar;
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Each inset pass builds a new EdgeToEdgeCallback from the latest insets. The earlier one is
     * removed first, so only the newest stays registered. The insets are returned unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        SheetDialog dialog = (SheetDialog) target;
        EdgeToEdgeCallback previousCallback = dialog.edgeToEdgeCallback;
        if (previousCallback != null) {
            dialog.behavior.removeBottomSheetCallback(previousCallback);
        }
        dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.bottomSheet, insets);
        dialog.edgeToEdgeCallback.setWindow(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
        // addBottomSheetCallback registers a callback only once.
        behavior.addBottomSheetCallback(callback);
        return insets;
    }

    @Override
    public float getScrollOffset() {
        // Negates the view's scaled vertical scroll factor from ViewConfiguration.
        return -ViewConfiguration.get(((NestedScrollView) target).getContext()).getScaledVerticalScrollFactor();
    }

    /**
     * Flings with zero velocity. scrollBy calls this before starting each new fling.
     */
    @Override
    public void stopScroll() {
        ((NestedScrollView) target).fling(0);
    }

    public AccessibilityNodeInfoCompat lookupFallback(int key) {
        return null;
    }

    /**
     * Takes an item from the kind 9 deque while holding the deque's lock. When the pool is empty
     * it makes a new item instead, so it never returns null.
     */
    public PooledItem lookupDefault() {
        PooledItem obj;
        synchronized ((ArrayDeque) target) {
            obj = (PooledItem) ((ArrayDeque) target).poll();
        }
        return obj == null ? new PooledItem() : obj;
    }

    /**
     * Uses the same deque lock as lookupDefault. An item offered while the pool is full is simply
     * not kept.
     */
    public void recycle(PooledItem item) {
        synchronized ((ArrayDeque) target) {
            // keep at most 10 items in the pool
            if (((ArrayDeque) target).size() < 10) {
                ((ArrayDeque) target).offer(item);
            }
        }
    }

    public boolean handleExtraCommand(int commandCode, int key, Bundle extras) {
        return false;
    }

    /**
     * If a child exists at index, the adapter is told it detached and its animation is cleared
     * before removal. removeViewAt runs even when there is no child at that index.
     */
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) target;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childAt);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null && holder != null) {
                adapter.onViewDetachedFromWindow(holder);
            }
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /** Kind 10 asks DownloadTracksActivity for the next page of followed users. */
    @Override
    public void onLoadMore() {
        DownloadTracksActivity activity = (DownloadTracksActivity) this.target;
        FavoriteUsersAdapter adapter = activity.favoriteUsersAdapter;
        // startPage decides from the loading flag, the loaded users and the total whether another
        // page is due. Setting loading to true here feeds later startPage calls, so a repeated
        // callback does not fetch the same page again.
        if (AdapterBase.startPage(adapter, adapter.loading, activity.favoriteUsers, activity.favoriteTotal)) {
            adapter.loading = true;
            activity.favoritePage++;
            activity.loadFavorites();
        }
    }

    /** The same value that get() gives. */
    @Override
    public Object provideValue() {
        return get();
    }

    /**
     * Stores kind and instance as given, with no checks. wrap uses this constructor for kind 15.
     */
    public TaggedWrapper(int kind, Object instance) {
        this.kind = kind;
        this.target = instance;
    }

    /**
     * Creates the shared PreferenceStore on first use, with 10 as its second argument, and reuses
     * it afterwards. It also initializes TaggedCallback with the context.
     */
    public TaggedWrapper(Context context) {
        this.kind = 0;
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore(context, 10);
        }
        this.target = PreferenceStore.instance;
        TaggedCallback.initialize(context);
    }

    /**
     * Makes a kind 14 wrapper over a new empty HashMap.
     */
    public TaggedWrapper(DispatchHolder dispatcher) {
        this.kind = 14;
        this.target = new HashMap<>();
    }

    /**
     * Makes a kind 7 wrapper over the CrashHandlerTask that submitSettings reads its reporter
     * from.
     */
    public TaggedWrapper(CrashHandlerTask instance, String text) {
        this.kind = 7;
        this.target = instance;
    }
}
