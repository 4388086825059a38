/*
 * Reads one track's rows from TrackDatabase, folds them in a single pass into running totals, and
 * fills a RecordingInfo. The constructor runs compute on a new thread and posts the result to the
 * main looper, so the listener only ever gets the finished object. compute keeps no state between
 * calls and can also be called directly. A row whose coordinates or elevation fail to parse is
 * skipped entirely, while a row with an unreadable time still adds distance and elevation.
 * duration formats millisecond spans as hours and minutes.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Works out the figures of a recorded track (its trackInfo rows) off the main thread: distance,
 * climb and drop, start, end, highest and lowest elevation, start and end time, total and moving
 * time, average moving speed, and the elevation profile. The listener gets them on the main
 * thread. A step under 0.5 m/s counts as rest.
 */
public final class TrackInfoDialog {
    public TrackInfoDialog(Context context, long trackId, ItemBinder listener) {
        // The application context is captured so the background thread holds no reference to the
        // calling screen; nothing cancels the thread, so bindItem runs even if the caller has gone
        // away.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            RecordingInfo info = compute(app, trackId);
            new Handler(Looper.getMainLooper()).post(() -> listener.bindItem(info));
        }).start();
    }

    /**
     * Returns a RecordingInfo with only its defaults when no row parses; otherwise elevations are
     * rounded to whole units, and time figures are set only when both the first kept row and some
     * later row had readable times.
     */
    static RecordingInfo compute(Context context, long trackId) {
        RecordingInfo info = new RecordingInfo();
        Cursor cursor = TrackDatabase.queryTrackInfo(context, String.valueOf(trackId));
        int latColumn = cursor.getColumnIndex("_LAT");
        int lngColumn = cursor.getColumnIndex("_LNG");
        int eleColumn = cursor.getColumnIndex("_ELE");
        int dateColumn = cursor.getColumnIndex("_DATE");
        // Stored times are parsed as UTC so they become epoch milliseconds regardless of the
        // device zone, while shown prints them in the device's default zone.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        double distance = 0;
        double up = 0;
        double down = 0;
        // Sentinels, so the first parsed elevation becomes both max and min.
        double max = -Double.MAX_VALUE;
        double min = Double.MAX_VALUE;
        long moving = 0;
        double lastLat = 0;
        double lastLng = 0;
        double lastEle = 0;
        // -1 means no readable time yet; the checks below require times above zero, so a time of
        // exactly zero is treated the same way.
        long lastTime = -1;
        long firstTime = -1;
        int count = 0;
        ArrayList chartDistance = new ArrayList();
        ArrayList chartElevation = new ArrayList();
        while (cursor.moveToNext()) {
            double lat;
            double lng;
            double ele;
            try {
                lat = Double.parseDouble(cursor.getString(latColumn));
                lng = Double.parseDouble(cursor.getString(lngColumn));
                ele = Double.parseDouble(cursor.getString(eleColumn));
            } catch (RuntimeException e) {
                // A null value (NullPointerException) or a non-numeric one (NumberFormatException)
                // drops the whole row, so it adds no distance and does not become the next step's
                // origin.
                continue;
            }
            long time = -1;
            try {
                Date date = utc.parse(cursor.getString(dateColumn));
                time = date == null ? -1 : date.getTime();
            } catch (ParseException | RuntimeException e) {
                // A point without a readable time still counts for distance and elevation.
            }
            // The first parsed row, not the first cursor row, sets the start elevation and
            // firstTime; if its time was unreadable, firstTime stays -1 and every time figure is
            // left unset.
            if (count == 0) {
                info.setStartElevation(String.valueOf(Math.round(ele)));
                firstTime = time;
            } else {
                float[] step = new float[1];
                // Distance in metres between the previous kept point and this one.
                Location.distanceBetween(lastLat, lastLng, lat, lng, step);
                distance += step[0];
                // Equal elevations fall into the else branch and add zero to down.
                if (ele > lastEle) {
                    up += ele - lastEle;
                } else {
                    down += lastEle - ele;
                }
                // A step counts as moving only when both times are known, increasing, and the
                // speed reaches 0.5 m/s: 12 m in 20 s is 0.6 m/s, so 20000 ms is added, while 8 m
                // in 20 s is 0.4 m/s and counts as rest. lastTime keeps the last readable time, so
                // after a row without one the interval spans more than this single step.
                if (time > 0 && lastTime > 0 && time > lastTime && step[0] / ((time - lastTime) / 1000.0) >= 0.5) {
                    moving += time - lastTime;
                }
            }
            max = Math.max(max, ele);
            min = Math.min(min, ele);
            // One chart point per kept row: cumulative kilometres paired with that row's
            // elevation.
            chartDistance.add(distance / 1000.0);
            chartElevation.add(ele);
            lastLat = lat;
            lastLng = lng;
            lastEle = ele;
            // Only readable times advance lastTime, so the end time is the last readable one and
            // not necessarily the last row's.
            if (time > 0) {
                lastTime = time;
            }
            count++;
        }
        cursor.close();
        // No row parsed, so no figures and no chart lists are set.
        if (count == 0) {
            return info;
        }
        info.setWalkDistance(String.format(Locale.getDefault(), "%.2f km", distance / 1000.0));
        info.setEleClimb(String.valueOf(Math.round(up)));
        info.setEleDrop(String.valueOf(Math.round(down)));
        info.setEndElevation(String.valueOf(Math.round(lastEle)));
        info.setMaxElevation(String.valueOf(Math.round(max)));
        info.setMinElevation(String.valueOf(Math.round(min)));
        if (firstTime > 0 && lastTime > 0) {
            long total = lastTime - firstTime;
            info.setStartTime(shown.format(new Date(firstTime)));
            info.setEndTime(shown.format(new Date(lastTime)));
            info.setTotalTime(duration(total));
            info.setHikingTime(duration(moving));
            // Rest is total minus moving; duration turns a negative value into 0:00.
            info.setRestTime(duration(total - moving));
            if (moving > 0) {
                // Kilometres divided by moving hours: 5000 m over 3600000 ms of moving time gives
                // 5.0 km/h.
                info.setWalkSpeed(String.format(Locale.getDefault(), "%.1f km/h", distance / 1000.0 / (moving / 3600000.0)));
            }
        }
        info.setChartDistance(chartDistance);
        info.setChartElevation(chartElevation);
        return info;
    }

    /**
     * Clamps negatives to zero, truncates to whole minutes and leaves hours unbounded: 5430000 ms
     * is 90 minutes, printed as 1:30.
     */
    static String duration(long millis) {
        long minutes = Math.max(0, millis) / 60000;
        return String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60);
    }
}
