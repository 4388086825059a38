/*
 * Runs one of many small jobs chosen by an integer code: run() switches on taskType and casts
 * target to whatever that job needs, so the code and the target's type must match or the cast
 * throws. Several jobs do slow work on the calling thread (probing mirror URLs, listing files,
 * querying the track database, unpacking a zip) and then post a follow-up runnable to the main
 * Looper with the result. Others act directly, for example recreating an activity, stepping spring
 * animations for one frame, reconnecting billing, restoring saved state or saving points to
 * preferences. Apart from the code and target, the only state is points, which only the
 * distance-marker job reads.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadTracksDetailActivity;
import com.dorvivel.tracks.FavoriteActivity;
import com.dorvivel.tracks.FileActivity;
import com.dorvivel.tracks.GoogleEarthActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.RewardedActivity;
import com.dorvivel.tracks.TrackPhotoActivity;
import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.io.CloseableKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.appcompat.app.AlertDialog;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run(); any value without its own case, including negative ones, falls
     * to the zip-extraction default branch.
     */
    public final int taskType;
    /**
     * The object each branch casts and works on; its type is fixed by taskType, for example a
     * MarkerRequest for 17 or a ZipExtractTask for the default branch.
     */
    public final Object target;
    /** The track points of the distance-marker job (type 5 with a DistanceTask target). */
    public Object points;

    /**
     * The argument order is crossed: the first object becomes points and the second becomes
     * target, as the distance-marker job (type 5 with a DistanceTask) expects.
     */
    public BackgroundTask(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.target = obj2;
        this.points = obj;
    }

    /**
     * Leaves points null, so this form suits every code except the DistanceTask variant of type 5.
     */
    public BackgroundTask(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }

    /**
     * Always builds a type-5 task; the boolean is accepted but not stored, and run() then
     * refreshes the menu because the target is not a DistanceTask.
     */
    public BackgroundTask(MenuRefresher menuRefresher, boolean z2) {
        this.taskType = 5;
        this.target = menuRefresher;
    }

    /**
     * Always builds a type-18 task; the tag argument is accepted but not stored.
     */
    public BackgroundTask(TaskRouter taskRouter, RouterTag routerTag) {
        this.taskType = 18;
        this.target = taskRouter;
    }

    /**
     * Runs for type 17 off the main thread: reads a track's waypoints and points from the
     * database, turns them into marker builders and position lists, and posts a MapTaskRunnable
     * with code 18 to the main Looper carrying the request and the collected TrackRecordInfo.
     */
    private final void buildMarkers() {
        MarkerRequest markerRequest = (MarkerRequest) this.target;
        ArrayList<MarkerOptionsBuilder> waypointMarkers = new ArrayList<>();
        ArrayList<MarkerOptionsBuilder> trackPointMarkers = new ArrayList<>();
        ArrayList<MarkerOptionsBuilder> commentMarkers = new ArrayList<>();
        Context context = (Context) markerRequest.context;
        // One generator and one marker view serve every waypoint: the view's text and photo
        // visibility are changed per row and then rendered with makeIcon, so each icon must be
        // made before the next row changes the view.
        com.google.maps.android.ui.IconGenerator markerIconBuilder = new com.google.maps.android.ui.IconGenerator(context);
        View view = (View) markerRequest.markerView;
        markerIconBuilder.setContentView(view);
        long trackId = markerRequest.trackId;
        // Waypoint rows are read by column position: 3 is latitude, 2 longitude, 0 the id (used as
        // snippet), 5 the tag and 6 the name; latitude and longitude are stored as text and
        // parsed.
        Cursor trackWaypoints = TrackDatabase.queryTrackWaypoints(context, trackId);
        int count = trackWaypoints.getCount();
        String timeLabel = null;
        LatLng firstPosition;
        if (count > 0) {
            trackWaypoints.moveToFirst();
            firstPosition = null;
            for (int i = 0; i < count; i++) {
                String latitudeText = trackWaypoints.getString(3);
                String longitudeText = trackWaypoints.getString(2);
                String waypointId = trackWaypoints.getString(0);
                String waypointTag = trackWaypoints.getString(5);
                String waypointName = trackWaypoints.getString(6);
                // Fails with a NullPointerException on a null coordinate before parsing; a
                // non-numeric string makes parseDouble throw NumberFormatException, so one bad row
                // aborts the whole job.
                latitudeText.getClass();
                double latitude = Double.parseDouble(latitudeText);
                longitudeText.getClass();
                double longitude = Double.parseDouble(longitudeText);
                LatLng latLng = new LatLng(latitude, longitude);
                // firstPosition starts as the first waypoint, but the track-point loop below
                // overwrites it with the first track point whenever the track has any points.
                if (i == 0) {
                    firstPosition = latLng;
                }
                // While the "track_recorder" work is scheduled, waypoints get plain markers with
                // no custom icon and no z-index, which avoids rendering the view for each one.
                if (NativeAdUtils.isWorkScheduled(context, "track_recorder")) {
                    MarkerOptionsBuilder markerItem = new MarkerOptionsBuilder();
                    MarkerOptionsData markerOptionsData = markerItem.data;
                    markerOptionsData.position = latLng;
                    markerOptionsData.title = waypointName;
                    markerOptionsData.snippet = waypointId;
                    markerItem.tag = waypointTag;
                    waypointMarkers.add(markerItem);
                } else {
                    // The photo badge inside the shared marker view is shown only when a photo
                    // exists for this waypoint on the track currently shown
                    // (AppSession.shownTrackId).
                    View findViewById = view.findViewById(R.id.photo);
                    findViewById.getClass();
                    ImageView imageView = (ImageView) findViewById;
                    if (TrackDatabase.hasWaypointPhoto(AppSession.shownTrackId, context, waypointId)) {
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    Bitmap icon;
                    // The marker style setting picks between a transparent background with the
                    // MarkerTitleText appearance and generator style 6; both paths set the
                    // waypoint name before rendering.
                    if (AppSession.getMarkerStyle()) {
                        markerIconBuilder.setBackground(new ColorDrawable(0));
                        markerIconBuilder.setTextAppearance(R.style.MarkerTitleText);
                        ((TextView) view.findViewById(R.id.text)).setText(waypointName);
                        icon = markerIconBuilder.makeIcon();
                    } else {
                        ((TextView) view.findViewById(R.id.text)).setText(waypointName);
                        markerIconBuilder.setStyle(6);
                        icon = markerIconBuilder.makeIcon();
                    }
                    // A failure while wrapping the icon drops only this waypoint's marker; the
                    // loop still moves to the next row.
                    try {
                        MarkerOptionsBuilder markerItem = new MarkerOptionsBuilder();
                        MarkerOptionsData markerOptionsData = markerItem.data;
                        markerOptionsData.icon = BitmapUtils.toDescriptor(icon);
                        markerOptionsData.position = latLng;
                        markerOptionsData.title = waypointName;
                        markerOptionsData.snippet = waypointId;
                        markerItem.setZIndex(1.0f);
                        markerItem.tag = waypointTag;
                        waypointMarkers.add(markerItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                trackWaypoints.moveToNext();
            }
            trackWaypoints.close();
        } else {
            firstPosition = null;
        }

        // Track points are read by column position: 3 latitude, 2 longitude (as doubles), 5 time,
        // 6 a UTC flag, 0 and 8 parts of the title, 4 the snippet and 7 an optional comment.
        Cursor trackInfo = TrackDatabase.queryTrackInfo(context, String.valueOf(trackId));
        int pointCount = trackInfo.getCount();
        ArrayList<LatLng> positions = new ArrayList<>();
        // positions, titles, snippets and times are filled in step, one entry per row, so index i
        // in each refers to the same track point; the marker loop below relies on that.
        ArrayList titles = new ArrayList<>();
        ArrayList snippets = new ArrayList<>();
        ArrayList<String> times = new ArrayList<>();

        if (pointCount > 0) {
            trackInfo.moveToFirst();
            for (int i = 0; i < pointCount; i++) {
                double latitude = CursorUtils.getDouble(trackInfo, 3);
                double longitude = CursorUtils.getDouble(trackInfo, 2);
                LatLng latLng = new LatLng(latitude, longitude);
                if (i == 0) {
                    firstPosition = latLng;
                }
                positions.add(latLng);

                // Times flagged with 1 are stored in UTC and shown in local time
                if (trackInfo.getInt(6) == 1) {
                    DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date parsed = utcFormat.parse(trackInfo.getString(5));
                        DateFormat localFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
                        localFormat.setTimeZone(TimeZone.getDefault());
                        timeLabel = localFormat.format(parsed);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    timeLabel = trackInfo.getString(5);
                }
                // Title is column 0, column 8 and the time label joined by commas, for example
                // "a,b,label"; times keeps the raw column-5 text for TrackRecordInfo.
                titles.add(trackInfo.getString(0) + "," + trackInfo.getString(8) + "," + timeLabel);
                times.add(trackInfo.getString(5));

                String comment = trackInfo.getString(7);
                // The snippet is column 4 alone, or column 4 followed by a comma and the comment
                // when the comment is non-empty.
                if (comment != null && comment.length() != 0) {
                    snippets.add(trackInfo.getString(4) + "," + trackInfo.getString(7));
                } else {
                    snippets.add(trackInfo.getString(4));
                }

                String commentTitle = trackInfo.getString(7);
                // Each point with a non-empty comment also gets a separate marker using the
                // com_point icon, titled with the comment and using column 4 as snippet.
                if (commentTitle != null && commentTitle.length() != 0) {
                    MarkerOptionsBuilder commentMarker = new MarkerOptionsBuilder();
                    MarkerOptionsData markerOptionsData = commentMarker.data;
                    markerOptionsData.position = latLng;
                    markerOptionsData.title = trackInfo.getString(7);
                    markerOptionsData.snippet = trackInfo.getString(4);
                    markerOptionsData.icon = BitmapUtils.fromResource(R.drawable.com_point);
                    commentMarkers.add(commentMarker);
                }

                trackInfo.moveToNext();
            }
            trackInfo.close();
        }

        // Start, flag and end markers are built only when trackShownOnMap is set. A track with a single
        // point gets only an end marker, and one with no points gets none.
        if (AppSession.trackShownOnMap) {
            // Each point gets one marker chosen by its index: for 3 points, index 0 gets the start
            // icon, index 1 a rotated flag and index 2 the end icon.
            for (int i = 0; i < pointCount; i++) {
                double lat1 = positions.get(i).latitude;
                double lng1 = positions.get(i).longitude;
                if (i < pointCount - 1) {
                    int next = i + 1;
                    // The bearing from this point to the next is computed before choosing the
                    // marker, since only the flag markers use it.
                    float bearing = AppUtils.bearingBetween(lat1, lng1,
                            positions.get(next).latitude,
                            positions.get(next).longitude);

                    if (i == 0) {
                        MarkerOptionsBuilder startMarker = new MarkerOptionsBuilder();
                        startMarker.setZIndex(0.5f);
                        MarkerOptionsData markerOptionsData = startMarker.data;
                        markerOptionsData.setPosition(positions.get(i));
                        markerOptionsData.title = (String) titles.get(i);
                        markerOptionsData.snippet = (String) snippets.get(i);
                        markerOptionsData.icon = BitmapUtils.fromResource(R.drawable.start);
                        trackPointMarkers.add(startMarker);
                    } else {
                        AppUtils.distanceMeters(lat1, lng1,
                                positions.get(next).latitude,
                                positions.get(next).longitude);

                        MarkerOptionsBuilder segmentMarker = new MarkerOptionsBuilder();
                        segmentMarker.setZIndex(0.5f);
                        MarkerOptionsData markerOptionsData = segmentMarker.data;
                        markerOptionsData.setPosition(positions.get(i));
                        markerOptionsData.title = (String) titles.get(i);
                        markerOptionsData.snippet = (String) snippets.get(i);

                        // Flag icon turned to point along the track
                        MarkerViewHolder markerViewHolder = (MarkerViewHolder) markerRequest.flagHolder;
                        // One shared indicator view is tinted with the flag_record_color
                        // preference (falling back to the colour resource) using MULTIPLY, then
                        // rotated and rendered into each flag's bitmap.
                        ImageView indicator = markerViewHolder.indicator;
                        indicator.setColorFilter(
                                AppSession.preferences.getInt("flag_record_color",
                                        context.getColor(R.color.flag_record_color)),
                                PorterDuff.Mode.MULTIPLY);
                        // The rotation adds 270 degrees to the bearing; a bearing of 90 gives 360,
                        // and a bearing of 0 gives 270.
                        indicator.setRotation(bearing + 270.0f);
                        View container = markerViewHolder.container;
                        container.getClass();
                        // The container is drawn to a bitmap right away because the same view is
                        // rotated again for the next point.
                        markerOptionsData.icon = BitmapUtils.toDescriptor(NativeAdUtils.drawViewToBitmap(container));
                        trackPointMarkers.add(segmentMarker);
                    }
                } else {
                    MarkerOptionsBuilder endMarker = new MarkerOptionsBuilder();
                    endMarker.setZIndex(0.5f);
                    MarkerOptionsData markerOptionsData = endMarker.data;
                    markerOptionsData.setPosition(positions.get(i));
                    markerOptionsData.title = (String) titles.get(i);
                    markerOptionsData.snippet = (String) snippets.get(i);
                    markerOptionsData.icon = BitmapUtils.fromResource(R.drawable.end);
                    trackPointMarkers.add(endMarker);
                }
            }
        }

        // Bundles waypoint markers, start/flag/end markers, all positions, the first position
        // (null if both queries returned no rows) and the comment markers and raw times.
        TrackRecordInfo trackRecordInfo = new TrackRecordInfo(
                waypointMarkers, trackPointMarkers, positions,
                firstPosition,
                commentMarkers, times);

        // Map objects must be touched on the main thread, so the results are handed over there
        // instead of being applied here.
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).post(
                new MapTaskRunnable(18, markerRequest, trackRecordInfo));
    }

    /**
     * Type 5 with a DistanceTask: the distance markers along the track's points, counted from its
     * first point, are built by MapTaskRunnable task 7 on this thread, which hands them to the map.
     */
    private void placeDistanceMarkers() {
        DistanceTask distanceTask = (DistanceTask) this.target;
        ArrayList trackPoints = (ArrayList) this.points;
        MapFragment fragment = (MapFragment) distanceTask.fragment;
        // An empty point list returns before any view is inflated, and nothing is posted.
        if (trackPoints.isEmpty()) {
            return;
        }
        // Inflated without a parent; only its text view is kept in the TextHolder that
        // DistanceMarkerJob uses to render labels.
        View root = android.view.LayoutInflater.from(fragment.activity).inflate(R.layout.marker_text, null);
        TextHolder markerView = new TextHolder(root, (TextView) root.findViewById(R.id.text));
        // The job's start point is the first track point, which is where distance counting begins.
        DistanceMarkerJob job = new DistanceMarkerJob(fragment.activity, markerView, distanceTask.totalDistance, (LatLng) trackPoints.get(0), trackPoints);
        // Runs task 7 synchronously on the current thread rather than posting it; the
        // MarkerResultCallback holds the fragment that receives the markers.
        new MapTaskRunnable(7, job, new MarkerResultCallback(fragment)).run();
    }

    @Override
    public final void run() {
        // Each case returns on its own; none falls through into the next.
        switch (this.taskType) {
            case 0: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone, so nothing is recreated for it.
                if (!activity.isFinishing()) {
                    Handler handler = RecreateHelper.handler;
                    Method method = RecreateHelper.method;
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 the plain recreate() is used with no reflection.
                    if (sdk >= 28) {
                        activity.recreate();
                        return;
                    }
                    // Older releases: relaunch through the activity thread, else fall back to recreate()
                    if ((sdk != 26 && sdk != 27 || method != null)
                            && (RecreateHelper.mListField != null || RecreateHelper.mCallbacksField != null)) {
                        try {
                            // Reads two objects from the activity by reflection; if either is null
                            // the code falls through to the plain recreate() below.
                            Object token = RecreateHelper.observersField.get(activity);
                            if (token != null) {
                                Object activityThread = RecreateHelper.callbacksField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    // The watcher is registered on the application before the
                                    // relaunch and a PostedRunnable with it and the token is
                                    // posted, so it is in place when the recreated activity's
                                    // lifecycle events arrive.
                                    RecreationWatcher recreationWatcher = new RecreationWatcher(activity);
                                    application.registerActivityLifecycleCallbacks(recreationWatcher);
                                    handler.post(new PostedRunnable(1, recreationWatcher, token));
                                    // Only API 26 and 27 call the reflected relaunch method with
                                    // the token and fixed arguments; the other releases reaching
                                    // here still use recreate(), but with the watcher registered.
                                    boolean z2 = sdk == 26 || sdk == 27;
                                    try {
                                        if (z2) {
                                            method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable th) {
                                        // When the relaunch throws, cleanup is posted and the
                                        // error is rethrown; the outer catch swallows it and the
                                        // plain recreate() below then runs instead.
                                        handler.post(new CleanupRunnable(1, application, recreationWatcher));
                                        throw th;
                                    }
                                    // On success the cleanup runnable with the application and
                                    // watcher is posted and the method returns without the
                                    // fallback recreate().
                                    handler.post(new CleanupRunnable(1, application, recreationWatcher));
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    activity.recreate();
                }
                return;
            }
            case 1: {
                // Steps every registered spring animator by one frame using the scheduler held by
                // the target's holder, then compacts the list and reposts itself while any
                // animators remain.
                FrameScheduler scheduler = (FrameScheduler) ((FrameScheduler) this.target).holder.value;
                long frameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = scheduler.callbacks;
                long currentTime = SystemClock.uptimeMillis();
                // The loop reads size() on each pass; finished animators are replaced by null
                // instead of removed, so indices stay valid while iterating.
                for (int index = 0; index < callbacks.size(); index++) {
                    SpringAnimator animator = (SpringAnimator) callbacks.get(index);
                    if (animator != null) {
                        TimeMap timeMap = scheduler.timeMap;
                        // An animator with a start time in timeMap waits until that time has
                        // passed; once it has, the entry is removed and the animator steps this
                        // frame.
                        Long startDelay = (Long) timeMap.get(animator);
                        if (startDelay != null) {
                            if (startDelay >= currentTime) {
                                continue;
                            }
                            timeMap.remove(animator);
                        }
                        long lastFrameTime = animator.lastFrameTime;
                        // A lastFrameTime of 0 marks the first frame: only the time is recorded
                        // and the current value applied, with no physics step.
                        if (lastFrameTime == 0L) {
                            animator.lastFrameTime = frameTime;
                            animator.applyValue(animator.value);
                        } else {
                            animator.lastFrameTime = frameTime;
                            float durationScale = SpringAnimator.getScheduler().durationScale;
                            // Elapsed time is divided by the animator duration scale; frames 16 ms
                            // apart at scale 0.5 step 32 ms, and a scale of 0 uses
                            // Integer.MAX_VALUE so the spring jumps to rest.
                            long deltaTime = durationScale == 0.0f
                                    ? 2147483647L
                                    : (long) ((frameTime - lastFrameTime) / durationScale);
                            boolean endRequested = animator.endRequested;
                            float pendingPosition = animator.pendingPosition;
                            boolean finished;
                            // An end request skips physics: any pending target becomes the final
                            // position, the value snaps there and the animator counts as finished.
                            if (endRequested) {
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animator.spring.finalPosition = pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                }
                                animator.value = (float) animator.spring.finalPosition;
                                animator.velocity = 0.0f;
                                animator.endRequested = false;
                                finished = true;
                            } else {
                                SpringModel spring = animator.spring;
                                float value = animator.value;
                                float velocity = animator.velocity;
                                if (pendingPosition != Float.MAX_VALUE) {
                                    // Step half the frame toward the old target, then half toward the new one
                                    long halfDelta = deltaTime / 2L;
                                    // With a pending target the step is split in two; a delta of
                                    // 32 steps 16 ms toward the old target, then 16 ms toward the
                                    // new one, and a delta of 33 steps 16 and 16.
                                    MotionState firstHalf = spring.update(value, velocity, halfDelta);
                                    SpringModel retargeted = animator.spring;
                                    retargeted.finalPosition = animator.pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                    MotionState secondHalf = retargeted.update(firstHalf.value, firstHalf.velocity, halfDelta);
                                    animator.value = secondHalf.value;
                                    animator.velocity = secondHalf.velocity;
                                } else {
                                    MotionState state = spring.update(value, velocity, deltaTime);
                                    animator.value = state.value;
                                    animator.velocity = state.velocity;
                                }
                                // Clamps the value into the finite float range before the settle
                                // test.
                                animator.value = Math.max(animator.value, -3.4028235E38f);
                                animator.value = Math.min(animator.value, Float.MAX_VALUE);
                                float clampedValue = animator.value;
                                float currentVelocity = animator.velocity;
                                SpringModel settledSpring = animator.spring;
                                // The spring counts as settled only when both speed and distance
                                // to the final position are under their thresholds; then it snaps
                                // to the final position with zero velocity.
                                if (!(Math.abs(currentVelocity) < settledSpring.velocityThreshold)
                                        || !(Math.abs(clampedValue - (float) settledSpring.finalPosition) < settledSpring.valueThreshold)) {
                                    finished = false;
                                } else {
                                    animator.value = (float) animator.spring.finalPosition;
                                    animator.velocity = 0.0f;
                                    finished = true;
                                }
                            }
                            animator.value = Math.min(animator.value, Float.MAX_VALUE);
                            animator.value = Math.max(animator.value, -3.4028235E38f);
                            animator.applyValue(animator.value);
                            // A finished animator stops running, leaves the owner's timeMap and
                            // callback list, and has lastFrameTime reset so a restart takes the
                            // first-frame path again.
                            if (finished) {
                                ArrayList endListeners = animator.endListeners;
                                animator.running = false;
                                FrameScheduler owner = SpringAnimator.getScheduler();
                                owner.timeMap.remove(animator);
                                ArrayList ownerCallbacks = owner.callbacks;
                                int position = ownerCallbacks.indexOf(animator);
                                if (position >= 0) {
                                    // The slot is nulled and the owner marked dirty rather than
                                    // removed, because this list may be the one being iterated.
                                    ownerCallbacks.set(position, null);
                                    owner.dirty = true;
                                }
                                animator.lastFrameTime = 0L;
                                for (int j = 0; j < endListeners.size(); j++) {
                                    if (endListeners.get(j) != null) {
                                        throw Failures.unexpectedListener(j, endListeners);
                                    }
                                }
                                // Null listener slots are pruned from the back so removal does not
                                // shift indices still to be checked.
                                for (int j = endListeners.size() - 1; j >= 0; j--) {
                                    if (endListeners.get(j) == null) {
                                        endListeners.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }
                // Removal is done after the loop, from the back, only when some animator finished
                // this frame.
                if (scheduler.dirty) {
                    for (int size = callbacks.size() - 1; size >= 0; size--) {
                        if (callbacks.get(size) == null) {
                            callbacks.remove(size);
                        }
                    }
                    // With no animators left on API 33 or higher, the duration-scale listener is
                    // unregistered and its reference cleared.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        MultiTaskHelper listenerHolder = scheduler.listenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) listenerHolder.primary);
                        listenerHolder.primary = null;
                    }
                    scheduler.dirty = false;
                }
                // The next frame is requested only while animators remain; an empty list ends the
                // chain.
                if (callbacks.size() > 0) {
                    ((Choreographer) scheduler.choreoHolder.wrapped).postFrameCallback(new FrameRunnable(scheduler.runner));
                }
                return;
            }
            case 2: {
                // Reconnects the billing client when it is not ready, passing the lifecycle object
                // as the connection listener; a null client fails through RuntimeChecks instead of
                // a NullPointerException.
                BillingClientLifecycle billingClientLifecycle = (BillingClientLifecycle) this.target;
                BillingConnection billingClient = billingClientLifecycle.billingClient;
                if (billingClient == null) {
                    RuntimeChecks.throwUninitialized("billingClient");
                    throw null;
                }
                if (!billingClient.isReady()) {
                    BillingConnection reconnectClient = billingClientLifecycle.billingClient;
                    if (reconnectClient == null) {
                        RuntimeChecks.throwUninitialized("billingClient");
                        throw null;
                    }
                    reconnectClient.startConnection(billingClientLifecycle);
                }
                return;
            }
            case 3:
                ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).requestLayout();
                return;
            case 4: {
                EditorWrapper editorWrapper = (EditorWrapper) this.target;
                // Mirrors are tried in list order and the first one whose request succeeds wins.
                List mirrors = CollectionUtils.listOf(new String[]{"https://mirror-one.example/gts/index.html",
                        "https://mirror-two.example/gts/index.html",
                        "https://mirror-three.example/gts/index.html"});
                // Each probe can block for up to the connect and read limits, so a run where all
                // three mirrors fail waits several seconds before the fallback.
                okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                // Five-second timeouts
                builder.connectTimeout(5L, java.util.concurrent.TimeUnit.SECONDS);
                builder.readTimeout(5L, java.util.concurrent.TimeUnit.SECONDS);
                okhttp3.OkHttpClient clientConfig = builder.build();
                Iterator it = mirrors.iterator();
                String url;
                // The mirrors are on the host that the settings name (R.string.download_url).
                String host = ((Context) editorWrapper.first).getString(R.string.download_url);
                // First mirror that answers successfully, else the fallback address
                while (true) {
                    if (!it.hasNext()) {
                        url = StringReplacer.replacePrefix("https://maps.example/app/gts/standard", "https://", host);
                        break;
                    }
                    url = StringReplacer.replacePrefix((String) it.next(), "https://", host);
                    try {
                        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                        requestBuilder.url(url);
                        okhttp3.Request request = requestBuilder.build();
                        // execute() is a blocking call, so this case must run off the main thread;
                        // the result is posted back below.
                        okhttp3.Response response = clientConfig.newCall(request).execute();
                        Log.d("getURL", response.request().url().toString());
                        // A non-success status or any exception moves on to the next mirror, and
                        // only a success reaches the break below.
                        if (!response.isSuccessful()) {
                            continue;
                        }
                    } catch (Exception e) {
                        Log.e("checkUrl", "URL failed: " + url, e);
                        continue;
                    }
                    break;
                }
                // The chosen URL, or the fallback, reaches the main thread as DispatchTask code 12
                // with the same wrapper.
                new Handler(Looper.getMainLooper()).post(new DispatchTask(12, editorWrapper, url));
                return;
            }
            case 5:
                // Type 5 serves two targets: a DistanceTask builds distance markers from points,
                // and anything else is treated as a MenuRefresher.
                if (this.target instanceof DistanceTask) {
                    placeDistanceMarkers();
                    return;
                }
                ((MenuRefresher) this.target).updateMenu();
                return;
            case 6:
                ((Activity) this.target).invalidateOptionsMenu();
                return;
            case 7: {
                // Runs the stored action at most once: it is cleared after running, so a second
                // run of this task does nothing.
                PendingAction pendingAction = (PendingAction) this.target;
                Runnable runnable = pendingAction.action;
                if (runnable != null) {
                    runnable.run();
                    pendingAction.action = null;
                }
                return;
            }
            case 8:
                ResourceCleaner.release((ResourceCleaner) this.target);
                return;
            case 9: {
                // Advances the adapter window by one marker span. With 100 items, range 0..20 and
                // span 20, 80 left exceeds the span so the range becomes 20..40; with 30 items it
                // becomes 20..30; with 20 or fewer nothing changes.
                AdapterRange adapterRange = (AdapterRange) this.target;
                int start = adapterRange.start;
                GoogleEarthActivity googleEarthActivity = (GoogleEarthActivity) adapterRange.activity;
                ArrayList items = (ArrayList) adapterRange.items;
                int size = items.size();
                int end = adapterRange.end;
                if (size > end) {
                    if (items.size() - end > GoogleEarthActivity.getMarkerSpan(googleEarthActivity)) {
                        GoogleEarthActivity.updateAdapterRange(
                                GoogleEarthActivity.getMarkerSpan(googleEarthActivity) + start,
                                GoogleEarthActivity.getMarkerSpan(googleEarthActivity) + end,
                                googleEarthActivity,
                                items);
                    } else {
                        GoogleEarthActivity.updateAdapterRange(
                                GoogleEarthActivity.getMarkerSpan(googleEarthActivity) + start,
                                items.size(),
                                googleEarthActivity,
                                items);
                    }
                }
                return;
            }
            // Reports a credential failure with code 3 to the sign-in launcher.
            case 10:
                ((SignInRequest) this.target).getLauncher().report(new GeneralCredentialFailure("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", 3));
                return;
            // Only sets the flag; nothing here reacts to it.
            case 11:
                ((DownloadTracksDetailActivity) this.target).gpxLoaded = true;
                return;
            case 12: {
                // Runs the favorite-track search on the activity.
                FavoriteActivity favoriteActivity = (FavoriteActivity) this.target;
                int defaultOffset = FavoriteActivity.DEFAULT_OFFSET;
                favoriteActivity.searchTracks();
                return;
            }
            case 13: {
                // Loads emoji font metadata: fetches the font, builds a typeface and metadata from
                // the mapped file, and reports either the result or the error to the callback.
                FontLoader fontLoader = (FontLoader) this.target;
                synchronized (fontLoader.lock) {
                    // With no callback registered the load is skipped entirely, and finish() is
                    // not called.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = fontLoader.fetch();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any non-zero result code throws here; the outer catch turns that into an
                    // onError call on the callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        Method traceMethod = EmojiCompatReflection.traceMethod;
                        // Every Trace.beginSection has its endSection in a finally block, so the
                        // sections stay balanced even when a step throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        DefaultCallbacks defaultCallbacks = fontLoader.callbacks;
                        Context context = fontLoader.context;
                        defaultCallbacks.getClass();
                        FontResult[] fontResults = {fontResult};
                        TypefaceFactoryImpl typefaceFactory = TypefaceFactory.impl;
                        Trace.beginSection(RuntimeChecks.traceName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(context, fontResults, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // Both the mapped font file and the typeface are required; if either is
                        // null the load fails with "Unable to open file.".
                        MappedByteBuffer mappedByteBuffer = CommonUtils.mapFile(fontLoader.context, fontResult.fileUri);
                        if (mappedByteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            metadata = new EmojiMetadata(typeface, MetadataReader.read(mappedByteBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while the font was loading; a cleared callback just skips the delivery.
                    synchronized (fontLoader.lock) {
                        MetadataCallback metadataCallback = fontLoader.callback;
                        if (metadataCallback != null) {
                            metadataCallback.onLoaded(metadata);
                        }
                    }
                    // finish() runs after both success and failure, so the loader is finished once
                    // per load.
                    fontLoader.finish();
                } catch (Throwable th) {
                    synchronized (fontLoader.lock) {
                        MetadataCallback metadataCallback = fontLoader.callback;
                        if (metadataCallback != null) {
                            metadataCallback.onError(th);
                        }
                    }
                    fontLoader.finish();
                }
                return;
            }
            case 14: {
                SavedStateHolder savedStateHolder = (SavedStateHolder) this.target;
                // Saved state is handed to the owner's controller once and then dropped, so a
                // repeated run restores nothing further.
                savedStateHolder.ownerRef.savedStateController.restoreState(savedStateHolder.savedState);
                savedStateHolder.savedState = null;
                return;
            }
            case 15: {
                EditorWrapper editorWrapper = (EditorWrapper) this.target;
                String kmlName = null;
                // listFiles() returns null when the path is not a readable directory; the search
                // is then skipped and a null name is posted.
                File[] files = new File((String) editorWrapper.wrapped).listFiles();
                if (files != null) {
                    int length = files.length;
                    for (int i = 0; i < length; i++) {
                        String name = files[i].getName();
                        name.getClass();
                        // A name matches when the text from the position StringUtils.indexOfSafe
                        // finds equals ".kml"; the first match ends the scan.
                        if (StringUtils.indexOfSafe(6, name, ".") != -1 && name.substring(StringUtils.indexOfSafe(6, name, ".")).equals(".kml")) {
                            kmlName = name;
                            break;
                        }
                    }
                }
                // The main thread gets a MapTaskRunnable with code 16 carrying the found name, or
                // null, and the wrapper.
                new Handler(Looper.getMainLooper()).post(new MapTaskRunnable(16, kmlName, editorWrapper));
                return;
            }
            case 16: {
                MultiTaskHelper multiTaskHelper = (MultiTaskHelper) this.target;
                ArrayList mapFiles = new ArrayList<>();
                Context context = (FileActivity) multiTaskHelper.primary;
                // getExternalFilesDir can return null when external storage is unavailable; the
                // getClass() check then throws instead of continuing.
                File externalFilesDir = context.getExternalFilesDir("map");
                externalFilesDir.getClass();
                File[] mapDirFiles = externalFilesDir.listFiles();
                if (mapDirFiles != null) {
                    for (File file : mapDirFiles) {
                        String name = file.getName();
                        name.getClass();
                        if (StringUtils.indexOfSafe(6, name, ".") != -1) {
                            String extension = name.substring(StringUtils.indexOfSafe(6, name, "."));
                            // Only files ending in ".map" or ".mbtiles" become entries; others in
                            // the directory are ignored.
                            if (extension.equals(".map") || extension.equals(".mbtiles")) {
                                mapFiles.add(new MapFileEntry(file, null));
                            }
                        }
                    }
                    // Themes are scanned only when the map directory listing worked.
                    File themesDir = context.getExternalFilesDir("mapthemes");
                    themesDir.getClass();
                    File[] themeFiles = themesDir.listFiles();
                    Iterator it = mapFiles.iterator();
                    while (it.hasNext()) {
                        MapFileEntry mapFileEntry = (MapFileEntry) it.next();
                        String entryName = mapFileEntry.getFile().getName();
                        if (themeFiles != null) {
                            for (File themeFile : themeFiles) {
                                String themeName = themeFile.getName();
                                themeName.getClass();
                                // Only the theme file named "MOI_OSM.pdf" is attached, and only to
                                // map entries whose name contains "MOI_OSM_Taiwan_TOPO".
                                if (themeName.equals("MOI_OSM.pdf")) {
                                    entryName.getClass();
                                    if (StringUtils.containsText(entryName, "MOI_OSM_Taiwan_TOPO")) {
                                        mapFileEntry.setManual(themeFile);
                                    }
                                }
                            }
                        }
                    }
                }
                // The list, possibly empty, goes to the main thread as MapTaskRunnable code 17
                // with the helper.
                new Handler(Looper.getMainLooper()).post(new MapTaskRunnable(17, multiTaskHelper, mapFiles));
                return;
            }
            case 17:
                buildMarkers();
                return;
            case 18: {
                TaskRouter taskRouter = (TaskRouter) this.target;
                RewardedActivity rewardedActivity = (RewardedActivity) taskRouter.primary;
                // Passes the activity and a TaskHolder with code 14 wrapping the activity and its
                // dialog to UpdateChecker; the created object is not kept here.
                new UpdateChecker(rewardedActivity, new TaskHolder(14, rewardedActivity, (AlertDialog) taskRouter.secondary));
                return;
            }
            case 19: {
                kotlinx.coroutines.Job work = (kotlinx.coroutines.Job) this.target;
                // A null job is skipped; otherwise it is cancelled with no cause.
                if (work != null) {
                    work.cancel(null);
                }
                return;
            }
            // Requests a new layout pass for the button.
            case 20:
                ((MaterialButton) this.target).requestLayout();
                return;
            case 21: {
                LifecycleTracker lifecycleTracker = (LifecycleTracker) this.target;
                androidx.lifecycle.LifecycleRegistry registry = lifecycleTracker.registry;
                // ON_PAUSE is sent when startedCount is zero, and ON_STOP only when resumedCount
                // is also zero and pause has already been marked, so stop always follows pause;
                // with both counts zero both events go out in one run.
                if (lifecycleTracker.startedCount == 0) {
                    lifecycleTracker.pausedFlag = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleTracker.resumedCount == 0 && lifecycleTracker.pausedFlag) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    lifecycleTracker.stoppedFlag = true;
                }
                return;
            }
            case 22: {
                LiveDataQuery liveDataQuery = (LiveDataQuery) this.target;
                boolean active = liveDataQuery.activeCount > 0;
                // compareAndSet runs first, so the started flag is set on the first run whether or
                // not any observer is active, and the coroutine is launched only when both hold.
                if (liveDataQuery.started.compareAndSet(false, true) && active) {
                    CoroutineLauncher.launch(liveDataQuery.scopeOwner.getScope(), liveDataQuery.dispatcher, null, new ActionSuspendLambda(liveDataQuery, 0), 2);
                }
                return;
            }
            case 23: {
                InfoWindowHolder infoWindowHolder = (InfoWindowHolder) this.target;
                TrackPhotoActivity trackPhotoActivity = (TrackPhotoActivity) infoWindowHolder.activity;
                // With a helper the full-screen callback is attached before show() is called;
                // without one the image is shared directly.
                if (trackPhotoActivity.helper != null) {
                    trackPhotoActivity.helper.setFullScreenCallback(new FullScreenCallbackAdapter(trackPhotoActivity, 5));
                    trackPhotoActivity.helper.show(trackPhotoActivity);
                } else {
                    trackPhotoActivity.shareImage();
                }
                return;
            }
            case 24: {
                TaskHolder taskHolder = (TaskHolder) this.target;
                Context context = (Context) taskHolder.primary;
                SharedPreferences sharedPreferences = context.getSharedPreferences(PrefNameProvider.getPrefsName(context), 0);
                sharedPreferences.getClass();
                // Each point is stored as an object with latitude and longitude keys, so two
                // points become a JSON array of two such objects under "track_points".
                List points = (List) taskHolder.secondary;
                // An empty list leaves both the stored points and alarmTrackPending untouched.
                if (!points.isEmpty()) {
                    JSONArray jSONArray = new JSONArray();
                    int size = points.size();
                    for (int i = 0; i < size; i++) {
                        JSONObject jSONObject = new JSONObject();
                        try {
                            jSONObject.put("latitude", ((GpxPoint) points.get(i)).latitude);
                            jSONObject.put("longitude", ((GpxPoint) points.get(i)).longitude);
                            jSONArray.put(jSONObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        sharedPreferences.edit().putString("track_points", jSONArray.toString()).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set even if writing the preference failed, since that failure is only
                    // printed.
                    AppSession.alarmTrackPending = true;
                }
                return;
            }
            case 25:
                // Passes the out-of-memory error to the shared error reporter.
                ErrorReporter.getInstance().report((OutOfMemoryError) this.target);
                return;
            case 26: {
                SheetSettler dragCallbackBuilder = (SheetSettler) this.target;
                // Clears the pending flag first so a new settle can be scheduled while this one
                // runs.
                dragCallbackBuilder.pending = false;
                SheetSettler sideSheetBehavior = dragCallbackBuilder;
                DragHelper dragHelper = sideSheetBehavior.dragHelper;
                // While a drag is active the target is dispatched again to continue; otherwise a
                // sheet in state 2 is settled to the target, and any other state does nothing.
                if (dragHelper != null && dragHelper.isActive()) {
                    dragCallbackBuilder.dispatch(dragCallbackBuilder.target);
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.settleTo(dragCallbackBuilder.target);
                }
                return;
            }
            case 27: {
                ViewRemovalHolder viewRemovalHolder = (ViewRemovalHolder) this.target;
                View view = viewRemovalHolder.view;
                // A view whose parent is not a ViewGroup, or has no parent, is left as is.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                return;
            }
            default: {
                // Unpacks a zip from a content Uri into targetDir on this thread, then posts a
                // GpxTrackTask with code 25 carrying the error (null on success) and the task to
                // the main thread.
                ZipExtractTask zipExtractTask = (ZipExtractTask) this.target;
                boolean flatten = zipExtractTask.flatten;
                String targetDir = (String) zipExtractTask.targetDir;
                Throwable error = null;
                InputStream inputStream = null;
                try {
                    // The stream comes from the content resolver; it is wrapped in an 8 KB buffer
                    // before being read as a zip.
                    inputStream = ((Context) zipExtractTask.context).getContentResolver().openInputStream((Uri) zipExtractTask.uri);
                    ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream, 8192));
                    while (true) {
                        ZipEntry nextEntry = zipInputStream.getNextEntry();
                        if (nextEntry == null) {
                            zipInputStream.close();
                            break;
                        }
                        String entryName;
                        if (flatten) {
                            // Keep only the file name, dropping the folders inside the archive
                            entryName = nextEntry.getName().substring(StringUtils.indexOfSafe(6, nextEntry.getName(), "/") + 1);
                        } else {
                            entryName = nextEntry.getName();
                        }
                        try {
                            // Each entry's target path is checked before anything is written; a
                            // rejected entry stops extraction with that error, while files already
                            // written stay.
                            AppUtils.checkZipPath(new File(targetDir + entryName), targetDir);
                        } catch (Exception e) {
                            error = e;
                            e.printStackTrace();
                            break;
                        }
                        // Paths are built by plain concatenation, so targetDir must already end
                        // with a separator.
                        File file = new File(targetDir + entryName);
                        if (nextEntry.isDirectory()) {
                            // Directory entries are created only when not flattening; when
                            // flattening they are skipped, since their files land directly in
                            // targetDir.
                            if (!flatten && !file.isDirectory()) {
                                file.mkdirs();
                            }
                            continue;
                        }
                        File parentFile = file.getParentFile();
                        // Creates missing parent folders so nested entries can be written.
                        if (parentFile != null && !parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(new File(targetDir + entryName));
                        try {
                            // Copies the current entry with a 64 KB buffer; a failure closes the
                            // output through closeFinally and rethrows.
                            Checks2.copy(zipInputStream, fileOutputStream, 65536);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        zipInputStream.closeEntry();
                    }
                } catch (IOException e) {
                    error = e;
                } catch (Throwable th) {
                    // Any other throwable closes the input stream and propagates, so no result is
                    // posted in that case.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    throw th;
                }
                // The input stream is closed after success or a recorded I/O error, before the
                // result is posted.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                new Handler(Looper.getMainLooper()).post(new GpxTrackTask(25, error, zipExtractTask));
                return;
            }
        }
    }
}
