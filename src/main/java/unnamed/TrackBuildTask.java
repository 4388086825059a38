/*
 * One Runnable whose mode picks one of three jobs over five untyped slots. Mode 0 links a task
 * future to an output future or cancels it. Mode 1 runs a release block inside an optional trace
 * section and reports success or failure. Any other mode builds a track's display data: it reads
 * the track rows twice from TrackDatabase, once for the step list and once for summary statistics,
 * then reads waypoints and their photos and merges them into the steps. It then sorts the steps,
 * annotates per-segment distance and climb, and posts the results to the main thread, writing into
 * the StateCell and list arguments it was given.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.util.concurrent.ListenableFuture;
import com.dorvivel.tracks.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class TrackBuildTask implements Runnable {
    /**
     * The five slots hold different types in each mode and are cast in run; mode 1 never reads
     * primary.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object holder;
    /**
     * 0 and 1 select the future and tracing jobs; any other value builds track data.
     */
    public final int mode;

    public TrackBuildTask(Object o, Object o1, Object o2, Object o3, Object o4, int i) {
        mode = i;
        primary = o;
        secondary = o1;
        tertiary = o2;
        quaternary = o3;
        holder = o4;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                TaskFuture taskFuture = (TaskFuture)primary;
                OutputFuture outputFuture = (OutputFuture)secondary;
                ListenableFuture listenableFuture = (ListenableFuture)tertiary;
                ListenableFuture listenableFuture2 = (ListenableFuture)quaternary;
                TaskState taskState = (TaskState)holder;
                // A finished task future has its outcome passed to the output future through
                // listenableFuture; otherwise a cancelled listenableFuture2 leads to cancelling
                // the task.
                if (taskFuture.isDone()) {
                    outputFuture.setFrom(listenableFuture);
                } else if (listenableFuture2.isCancelled()) {
                    // compareAndSet lets only a caller that finds NOT_RUN move the state to
                    // CANCELLED, so the task is cancelled at most once and never after it has left
                    // NOT_RUN; cancel(false) does not interrupt a running task.
                    if (taskState.compareAndSet(TaskStatus.NOT_RUN, TaskStatus.CANCELLED))
                        taskFuture.cancel(false);
                }
                break;
            }
            case 1: {
                String s = (String)secondary;
                Releasable block = (Releasable)tertiary;
                StateLiveData liveData = (StateLiveData)quaternary;

                ResultCompleter completer = (ResultCompleter)holder;
                // The tracing state is read once, so endSection in finally runs exactly when
                // beginSection ran and the sections stay paired.
                boolean flag = TraceUtils.isTracing();
                try {
                    if (flag)
                        Trace.beginSection(TraceUtils.traceName(s));
                    try {
                        // Any Throwable from release, Errors included, becomes a FailureState and
                        // an exceptional completion instead of escaping run. In both paths the
                        // live data is updated before the completer.
                        block.release();
                        SuccessState success = OperationResults.SUCCESS;
                        liveData.h(success);
                        completer.set(success);
                    } catch (Throwable ex) {
                        liveData.h(new FailureState(ex));
                        completer.setException(ex);
                    }
                } finally {
                    if (flag)
                        Trace.endSection();
                }
                break;
            }
            default: {
                StateCell stepCell = (StateCell)primary;
                AlertDialogBuilder dialog = (AlertDialogBuilder)secondary;
                StateCell infoCell = (StateCell)tertiary;
                ArrayList markers = (ArrayList)quaternary;
                TrackLoadListener listener = (TrackLoadListener)holder;
                // The track id is passed as a string to queryTrackInfo and as a long to the
                // waypoint query.
                int trackId = dialog.trackId;
                ArrayList steps = new ArrayList();
                Context ctx = (Context)dialog.context;
                // The first pass makes one step per track row. The first row gets the track start
                // text, the last row the track end text, and the rows in between an empty one;
                // with a single row only the start text is used.
                Cursor stepCursor = TrackDatabase.queryTrackInfo(ctx, String.valueOf(trackId));
                int stepCount = stepCursor.getCount();
                if (stepCount > 0) {
                    stepCursor.moveToFirst();
                    for (int i = 0; i < stepCount; i++) {
                        // Column 5 becomes the step label. Columns 3, 2 and 4 are read through
                        // FieldFormatter, in the same order the statistics pass below reads them
                        // as latitude, longitude and elevation.
                        String label = stepCursor.getString(5);
                        String prefix = "";
                        if (i == 0) {
                            prefix = ctx.getString(R.string.track_start);
                        } else if (i == stepCount - 1) {
                            prefix = ctx.getString(R.string.track_end);
                        }
                        double cursorRawDouble = FieldFormatter.readDouble(stepCursor, 3);
                        double cursorRawDouble1 = FieldFormatter.readDouble(stepCursor, 2);
                        double cursorRawDouble2 = FieldFormatter.readDouble(stepCursor, 4);
                        steps.add(new TrackStep(prefix, label, cursorRawDouble, cursorRawDouble1, cursorRawDouble2, 0.0, 0.0, 0.0, new ArrayList<String>(), 0));
                        stepCursor.moveToNext();
                    }
                }
                // The step list is published to stepCell now; waypoint steps are appended to this
                // same list further down.
                stepCursor.close();
                stepCell.value = steps;
                RecordingInfo info = new RecordingInfo();
                ArrayList<Double> distances = new ArrayList<>();
                ArrayList<Double> elevations = new ArrayList<>();
                // A second cursor over the same query feeds the summary. With one row or none, no
                // statistics are computed and info stays empty.
                Cursor trackCursor = TrackDatabase.queryTrackInfo(ctx, String.valueOf(trackId));
                int trackCount = trackCursor.getCount();
                if (trackCount > 1) {
                    trackCursor.moveToFirst();
                    String startLatString = trackCursor.getString(3);
                    // The start latitude is parsed directly, so a null or non-numeric column 3 in
                    // the first row throws here.
                    double startLat = Double.parseDouble(startLatString);
                    double startLonLocal = FieldFormatter.readDouble(trackCursor, 2);
                    double lastElevation = FieldFormatter.readDouble(trackCursor, 4);
                    // Start, maximum and minimum elevation all begin at the first row's elevation,
                    // and the chart series begin at distance 0 with that elevation.
                    double startEle = FieldFormatter.readDouble(trackCursor, 4);
                    double maxEle = FieldFormatter.readDouble(trackCursor, 4);
                    double minEle = FieldFormatter.readDouble(trackCursor, 4);
                    distances.add(Double.valueOf("0"));
                    elevations.add(lastElevation);
                    String startTime = "";
                    // When column 6 holds 1, column 5 is parsed as UTC; otherwise the same pattern
                    // is parsed in the device zone. Both results are formatted in the device zone,
                    // so a stamp of 12:00:00Z becomes 14:00:00 at UTC+2 in the first case and
                    // stays 12:00:00 in the second.
                    int capturedKind = trackCursor.getInt(6);
                    Date parsedDate;
                    String parsedTime;
                    if (capturedKind == 1) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                        parsedDate = null;
                        try {
                            parsedDate = formatter.parse(trackCursor.getString(5));
                            SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            formatter2.setTimeZone(TimeZone.getDefault());
                            parsedTime = formatter2.format(parsedDate);
                            startTime = parsedTime;
                        } catch (ParseException pe) {
                            pe.printStackTrace();
                        }
                    } else {
                        parsedDate = null;
                        try {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                            formatter.setTimeZone(TimeZone.getDefault());
                            parsedDate = formatter.parse(trackCursor.getString(5));
                            SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            formatter2.setTimeZone(TimeZone.getDefault());
                            parsedTime = formatter2.format(parsedDate);
                            startTime = parsedTime;
                        } catch (ParseException pe) {
                            pe.printStackTrace();
                        }
                    }
                    // The cursor now sits on the second row; the loop visits rows 1 to count-1 in
                    // order and advances at the end of each pass.
                    trackCursor.moveToNext();
                    double climb = 0.0;
                    double drop = 0.0;
                    int downCount = 0;
                    int upCount = 0;
                    double movingTotal = 0.0;
                    // Climb and drop are only counted after six consecutive changes of more than 2 m in one direction.
                    for (int i = 1; i < trackCount; i++) {
                        double lat = FieldFormatter.readDouble(trackCursor, 3);
                        double lon = FieldFormatter.readDouble(trackCursor, 2);
                        // Distance grows hop by hop between consecutive rows, and the chart's
                        // distance series records this running total.
                        movingTotal += AppUtils.distanceMeters(startLat, startLonLocal, lat, lon);
                        double elevationRawDouble = FieldFormatter.readDouble(trackCursor, 4);
                        // The delta is measured against lastElevation, the last point where climb
                        // or drop was booked, not against the previous row; changes of 2 or less
                        // leave both counters untouched.
                        double elevationDelta = elevationRawDouble - lastElevation;
                        if (Math.abs(elevationDelta) > 2.0) {
                            if (elevationRawDouble > lastElevation) {
                                upCount += 1;
                                // A move in one direction clears the opposite counter, so a
                                // reversal restarts the count.
                                downCount = 0;
                            } else if (lastElevation > elevationRawDouble) {
                                downCount += 1;
                                upCount = 0;
                            } else {
                                upCount += 1;
                                downCount += 1;
                            }
                        }
                        distances.add(movingTotal);
                        elevations.add(elevationRawDouble);
                        // Maximum and minimum track every row, with no threshold.
                        if (elevationRawDouble > maxEle)
                            maxEle = elevationRawDouble;
                        if (elevationRawDouble < minEle)
                            minEle = elevationRawDouble;
                        // Example: from an anchor of 100, rows at 103, 106, 109, 112, 115 and 118
                        // each lie more than 2 above it, so upCount reaches 6 at 118, climb grows
                        // by 18 and 118 becomes the new anchor.
                        if (upCount == 6) {
                            climb += elevationDelta;
                            upCount = 0;
                            lastElevation = elevationRawDouble;
                        }
                        if (downCount == 6) {
                            // Drop adds the fall from the anchor to the current row, mirroring the
                            // climb case.
                            drop = lastElevation - elevationRawDouble + drop;
                            downCount = 0;
                            lastElevation = elevationRawDouble;
                        }
                        trackCursor.moveToNext();
                        // The current row becomes the previous point for the next hop's distance.
                        startLat = lat;
                        startLonLocal = lon;
                    }
                    // The last row supplies the end time, parsed the same way as the start time,
                    // and the end elevation.
                    trackCursor.moveToLast();
                    String endTime = "";
                    Date endDate = null;
                    if (trackCursor.getInt(6) == 1) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                        try {
                            endDate = formatter.parse(trackCursor.getString(5));
                            SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            formatter2.setTimeZone(TimeZone.getDefault());
                            parsedTime = formatter2.format(endDate);
                            endTime = parsedTime;
                        } catch (ParseException pe) {
                            pe.printStackTrace();
                        }
                    } else {
                        try {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                            formatter.setTimeZone(TimeZone.getDefault());
                            endDate = formatter.parse(trackCursor.getString(5));
                            SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            formatter2.setTimeZone(TimeZone.getDefault());
                            parsedTime = formatter2.format(endDate);
                            endTime = parsedTime;
                        } catch (ParseException pe) {
                            pe.printStackTrace();
                        }
                    }
                    String endEleValue = trackCursor.getString(4);
                    // The end elevation is parsed directly from column 4, so a null or non-numeric
                    // value throws here.
                    double endEle = Double.parseDouble(endEleValue);
                    trackCursor.close();
                    // Climb and drop are rounded to whole units before formatting; for example,
                    // 17.6 becomes 18.
                    int climbRounded = (int)Math.round(climb);
                    int dropRounded = (int)Math.round(drop);
                    info.setEleClimb(AppUtils.formatHeight(ctx, climbRounded));
                    info.setEleDrop(AppUtils.formatHeight(ctx, dropRounded));
                    info.setWalkDistance(AppUtils.formatDistance(ctx, movingTotal));
                    info.setStartElevation(AppUtils.formatHeight(ctx, Math.round(startEle)));
                    info.setEndElevation(AppUtils.formatHeight(ctx, Math.round(endEle)));
                    info.setMaxElevation(AppUtils.formatHeight(ctx, Math.round(maxEle)));
                    info.setMinElevation(AppUtils.formatHeight(ctx, Math.round(minEle)));
                    info.setStartTime(startTime);
                    info.setEndTime(endTime);
                    info.setChartDistance(distances);
                    info.setChartElevation(elevations);
                    if (endDate != null && parsedDate != null) {
                        // Example: 5,400,000 ms between end and start gives 90 minutes, so
                        // walk_time receives 1 hour and 30 minutes. Integer division drops
                        // leftover seconds.
                        int minutesTotal = (int)((endDate.getTime() - parsedDate.getTime()) / 60000L);
                        int hours = minutesTotal / 60;
                        String hrMin = ctx.getString(R.string.walk_time, java.lang.String.valueOf(hours), java.lang.String.valueOf(minutesTotal - (hours * 60)));
                        info.setTotalTime(hrMin);
                        // Speed is computed from the total distance and whole minutes, so a walk
                        // shorter than a minute passes 0 minutes.
                        info.setWalkSpeed(AppUtils.formatSpeed(ctx, movingTotal, minutesTotal));
                    }
                } else {
                    // With too few rows the cursor is only closed, and info is published without
                    // values.
                    trackCursor.close();
                }
                infoCell.value = info;
                // Markers come from the track-row steps only, because waypoint steps are appended
                // to the list after this loop.
                int size = ((Collection)stepCell.value).size();
                for (int i = 0; i < size; i++) {
                    double lat = ((TrackStep)((ArrayList)stepCell.value).get(i)).getLatitude();
                    double lon = ((TrackStep)((ArrayList)stepCell.value).get(i)).getLongitude();
                    markers.add(new LatLng(lat, lon));
                }
                ArrayList wpts = new ArrayList();
                // Each waypoint row becomes a TrackPoint whose name goes through escapeXml.
                // Columns 3, 2 and 4 are parsed as floats, so a null or non-numeric value throws.
                Cursor wptCursor = TrackDatabase.queryTrackWaypoints(ctx, (long)trackId);
                int wptCount = wptCursor.getCount();
                if (wptCount > 0) {
                    wptCursor.moveToFirst();
                    for (int i = 0; i < wptCount; i++) {
                        Integer id = wptCursor.getInt(0);
                        String name = AppUtils.escapeXml(wptCursor.getString(6));
                        String timeString = wptCursor.getString(3);
                        float lon = Float.parseFloat(timeString);
                        String latString = wptCursor.getString(2);
                        float lat = Float.parseFloat(latString);
                        String time = wptCursor.getString(5);
                        String eleString = wptCursor.getString(4);
                        float elevation = Float.parseFloat(eleString);
                        wpts.add(new TrackPoint(id, name, lon, lat, time, elevation));
                        wptCursor.moveToNext();
                    }
                }
                wptCursor.close();
                int pointSize = wpts.size();
                for (int i = 0; i < pointSize; i++) {
                    // One photo query runs per waypoint, matching both the track id and the
                    // waypoint id with the newest _ID first; column 3 of each row is kept in that
                    // order.
                    Cursor cursor = TrackDatabase.getWritableDatabase2(ctx).query("trackWptPhoto", null, "_TRACK = ? AND _WPT = ?", new String[]{java.lang.String.valueOf(trackId), java.lang.String.valueOf(((TrackPoint)wpts.get(i)).id.intValue())}, null, null, "_ID DESC");
                    ArrayList photos = new ArrayList();
                    int photoCount = cursor.getCount();
                    if (photoCount > 0) {
                        cursor.moveToFirst();
                        for (int j = 0; j < photoCount; j++) {
                            photos.add(cursor.getString(3));
                            cursor.moveToNext();
                        }
                    }
                    cursor.close();
                    // A waypoint without photos is added with an empty photo list and 0 as the
                    // last argument; one with photos carries its list and its waypoint id.
                    if (photos.isEmpty()) {
                        ((ArrayList)stepCell.value).add(new TrackStep(((TrackPoint)wpts.get(i)).name, ((TrackPoint)wpts.get(i)).time, ((TrackPoint)wpts.get(i)).latitude, ((TrackPoint)wpts.get(i)).longitude, ((TrackPoint)wpts.get(i)).elevation, 0.0, 0.0, 0.0, new ArrayList<String>(), 0));
                    } else {
                        ((ArrayList)stepCell.value).add(new TrackStep(((TrackPoint)wpts.get(i)).name, ((TrackPoint)wpts.get(i)).time, ((TrackPoint)wpts.get(i)).latitude, ((TrackPoint)wpts.get(i)).longitude, ((TrackPoint)wpts.get(i)).elevation, 0.0, 0.0, 0.0, photos, ((TrackPoint)wpts.get(i)).id.intValue()));
                    }
                }
                // Sorting mixes the waypoint steps in among the track-row steps, and the segment
                // totals below depend on the resulting order.
                ListUtils.sort((List)stepCell.value, new SortComparator(14));
                ArrayList localSteps = (ArrayList)stepCell.value;
                // A track with no rows and no waypoints (a recording or plan just started) has no
                // steps, so nothing is summed.
                double prevLat = localSteps.isEmpty() ? 0.0 : ((TrackStep)localSteps.get(0)).getLatitude();
                double prevLon = localSteps.isEmpty() ? 0.0 : ((TrackStep)localSteps.get(0)).getLongitude();
                double prevEle = localSteps.isEmpty() ? 0.0 : ((TrackStep)localSteps.get(0)).getElevation();
                double distanceMeters = 0.0;
                int anchorIndex = 0;
                double ele = 0.0;
                double ele2 = 0.0;
                // Totals still pending when the loop ends are not stored, so steps after the last
                // named one contribute nothing.
                int stepsSize = localSteps.size();
                // Each named step receives the distance and climb/drop accumulated up to the next named step.
                for (int i = 0; i < stepsSize; i++) {
                    // A named step first adds its own hop and writes the running totals to the
                    // previous anchor, then resets them and becomes the new anchor. A named first
                    // step writes zeros to itself.
                    if (((TrackStep)localSteps.get(i)).getName().length() > 0) {
                        // Example: for steps A (named), b, c, D (named), the hops to b and c add
                        // to the totals; at D the hop c to D is added, the sums are written to A,
                        // and D becomes the anchor.
                        TrackStep named = (TrackStep)localSteps.get(i);
                        distanceMeters += AppUtils.distanceMeters(prevLat, prevLon, named.getLatitude(), named.getLongitude());
                        // A named step applies max(0, …) in both directions, while an unnamed step
                        // adds to exactly one of climb or drop.
                        ele += Math.max(0.0, named.getElevation() - prevEle);
                        ele2 += Math.max(0.0, prevEle - named.getElevation());
                        ((TrackStep)localSteps.get(anchorIndex)).setDistance(distanceMeters);
                        ((TrackStep)localSteps.get(anchorIndex)).setEleUp(ele);
                        ((TrackStep)localSteps.get(anchorIndex)).setEleDown(ele2);
                        prevLat = ((TrackStep)localSteps.get(i)).getLatitude();
                        prevLon = ((TrackStep)localSteps.get(i)).getLongitude();
                        prevEle = ((TrackStep)localSteps.get(i)).getElevation();
                        distanceMeters = 0.0;
                        ele = 0.0;
                        ele2 = 0.0;
                        anchorIndex = i;
                    } else {
                        double latTemp = ((TrackStep)localSteps.get(i)).getLatitude();
                        double lonTemp = ((TrackStep)localSteps.get(i)).getLongitude();
                        double eleTemp = ((TrackStep)localSteps.get(i)).getElevation();
                        distanceMeters += AppUtils.distanceMeters(prevLat, prevLon, latTemp, lonTemp);
                        // Equal elevations go to the drop branch and add zero.
                        if (eleTemp > prevEle) {
                            ele += eleTemp - prevEle;
                        } else {
                            ele2 += prevEle - eleTemp;
                        }
                        prevLat = latTemp;
                        prevLon = lonTemp;
                        prevEle = eleTemp;
                    }
                }
                ListOps.process(localSteps, new ComparatorTask(10));
                // Handler on the main looper runs the posted LoadTask on the UI thread, after all
                // database work here has finished; LoadTask receives the listener, the steps, the
                // info cell and the waypoints.
                final Handler h = new Handler(Looper.getMainLooper());
                h.post(new LoadTask(listener, localSteps, infoCell, wpts, 3));
                break;
            }
        }
    }
}
