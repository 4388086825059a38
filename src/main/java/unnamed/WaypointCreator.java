/*
 * Elevation callback that finishes creating a waypoint once a lookup completes: it settles the
 * elevation, picks a timestamp and a name, inserts a row into the trackWpt table and, when a map
 * is present, adds a marker and opens the waypoint dialog. The one-slot elevation array comes from
 * the constructor, so the write to elevation[0] reaches the same array the creator passed in.
 * Naming style and the serial counter come from AppSession.preferences.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class WaypointCreator implements ElevationCallback {

    public final MapFragment host;
    public final double[] elevation;
    public final LatLng position;
    public final long trackId;
    public final float accuracy;

    public WaypointCreator(MapFragment host, double[] elevation, LatLng position, long trackId, float accuracy) {
        this.host = host;
        this.elevation = elevation;
        this.position = position;
        this.trackId = trackId;
        this.accuracy = accuracy;
    }

    @Override
    public final void onElevation(double obtainedElevation) {
        double[] elevation = this.elevation;
        MapFragment host = this.host;
        // -1 means no elevation was found; fall back to the current location's altitude
        if (obtainedElevation == -1.0) {
            Location currentLocation = host.currentLocation;
            // A missing location or a negative altitude leaves elevation[0] at whatever value it
            // already held.
            if (currentLocation != null && currentLocation.getAltitude() >= 0.0) {
                Location location = host.currentLocation;
                elevation[0] = location.getAltitude();
            }
        } else {
            elevation[0] = obtainedElevation;
        }

        LatLng position = this.position;
        String time;
        if (AppSession.trackShownOnMap) {
            ArrayList pendingLocations = host.pendingLocations;
            // With the track shown, the point is matched to the recorded path geodesically within
            // 10 meters, and the time stored for that path index is reused.
            int index = PolyUtil.locationIndexOnPath(position, pendingLocations, true, 10.0);
            if (index != -1) {
                time = (String) host.spareMarkers.get(index);
            } else {
                time = "";
            }
        } else {
            time = "";
        }

        Context context = host.requireContext();
        Long trackId = this.trackId;
        double elevationValue = elevation[0];
        // Without a matched time, the current time is written in UTC; the Z in the pattern is a
        // literal, so the zone must be set explicitly.
        if (time.isEmpty()) {
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(timeZone);
            time = format.format(new Date(System.currentTimeMillis()));
        }

        String naming = AppSession.preferences.getString("default_marker_name", "serial");
        String name;
        switch (naming) {
            case "serial": {
                // The counter is bumped and stored before formatting; apply updates the in-memory
                // preferences at once, so the re-read sees the new value, e.g. stored 4 gives the
                // name "05".
                int serial = AppSession.preferences.getInt("marker_name", 0) + 1;
                SharedPreferences.Editor editor = AppSession.preferences.edit();
                editor.putInt("marker_name", serial);
                editor.apply();
                name = String.format(Locale.getDefault(), "%02d",
                        Integer.valueOf(AppSession.preferences.getInt("marker_name", 0)));
                break;
            }
            case "time": {
                name = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
                break;
            }
            case "cumulative": {
                // Time elapsed since the first point of the active track
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                Cursor cursor = TrackDatabase.getWritableDatabase2(context)
                        .query("trackInfo", null, "_TRACK = " + AppSession.currentTrackId, null, null, null, "_ID ASC");
                Date start;
                // Only the session's current track with more than one recorded row yields a start
                // time; otherwise the name ends up empty.
                if (cursor.getCount() > 1) {
                    cursor.moveToFirst();
                    if (cursor.getInt(6) == 1) {
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    } else {
                        format.setTimeZone(TimeZone.getDefault());
                    }
                    try {
                        start = format.parse(cursor.getString(5));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        start = null;
                    }
                    cursor.close();
                } else {
                    cursor.close();
                    start = null;
                }
                Date now;
                try {
                    // Formatting and re-parsing now in the same pattern and zone drops
                    // milliseconds and makes both dates comparable.
                    now = format.parse(format.format(new Date(System.currentTimeMillis())));
                } catch (ParseException e) {
                    e.printStackTrace();
                    now = null;
                }
                if (now != null && start != null) {
                    // E.g. 3,725,000 ms gives 3725 s and 62 min, so hours 1, minutes 2 and seconds
                    // 3725 - 3600 - 120 = 5.
                    long elapsed = now.getTime() - start.getTime();
                    int totalSeconds = (int) (elapsed / 1000L);
                    int totalMinutes = (int) (elapsed / 60000L);
                    int hours = totalMinutes / 60;
                    int minutes = totalMinutes - hours * 60;
                    name = context.getString(R.string.walking_time, String.valueOf(hours), String.valueOf(minutes),
                            String.valueOf(totalSeconds - hours * 3600 - minutes * 60));
                    break;
                }
                name = "";
                break;
            }
            default:
                name = "";
                break;
        }

        SQLiteDatabase database = TrackDatabase.getWritableDatabase2(context);
        ContentValues values = new ContentValues();
        values.put("_TRACK", trackId);
        values.put("_LNG", Double.valueOf(position.longitude));
        values.put("_LAT", Double.valueOf(position.latitude));
        // Elevation and accuracy are stored as whole-number strings in the default locale, while
        // _CMT and _SYM are fixed values.
        values.put("_ELE", String.format(Locale.getDefault(), "%.0f", Double.valueOf(elevationValue)));
        values.put("_TIME", time);
        values.put("_NAME", name);
        values.put("_CMT", "UTC");
        values.put("_SYM", "Information");
        values.put("_ACCURACY", String.format(Locale.getDefault(), "%.0f", Float.valueOf(this.accuracy)));
        long insertedId = database.insert("trackWpt", null, values);
        // insert returns -1 on failure, and that -1 is then stored as the last waypoint id too.
        AppSession.lastWaypointId = Integer.parseInt(String.valueOf(insertedId));
        if (host.googleMap != null) {
            host.refreshClusters(false, true);
            MarkerOptionsBuilder spec = new MarkerOptionsBuilder();
            MarkerOptionsData data = spec.data;
            data.position = position;
            data.title = String.format(Locale.getDefault(), "%.0f",
                    Arrays.copyOf(new Object[]{Double.valueOf(elevation[0])}, 1));
            // The marker's title shows the rounded elevation and its snippet holds the inserted
            // row id.
            data.snippet = String.valueOf(insertedId);
            MapDelegateHolder map = host.googleMap;
            MapMarkerHandle marker = ((MapDelegateWrapper) map).addMarker(spec);
            host.photoMarkerList.add(marker);
            host.showWaypointDialog(marker);
        }
    }
}
