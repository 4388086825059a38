/*
 * Tests recording and planning tracks on the main screen. Before each test, MainActivity opens
 * with location and notification permissions granted, GPS on and fixed point filter preferences,
 * and the number of GPS requests open at that moment is kept. startRecording taps the record
 * action and waits for one more GPS request; each simulated location is sent only after a short
 * sleep and then waited for until the track_recorder work reports newer progress. column and
 * typeOf read the stored points and track type back. The @After step cancels track_recorder and
 * waits for the GPS requests to fall back to the kept count, so no recorder runs into the next
 * test.
 */
package com.dorvivel.tracks;

import static com.dorvivel.tracks.MyTracksTest.idle;
import static com.dorvivel.tracks.TrackDatabaseTest.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import android.os.VibratorManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.foreground.SystemForegroundService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.maps.model.LatLng;

import unnamed.JsonConverter;
import unnamed.MapDelegateWrapper;
import unnamed.MapFragment;
import unnamed.NativeAdUtils;
import unnamed.PolylineController;
import unnamed.TrackDatabase;

/** Recording a track from the main screen: TrackRecorderWorker run by WorkManager, fed by GPS fixes. */
@RunWith(RobolectricTestRunner.class)
public class TrackRecordingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowLocationManager gps;
    private MainActivity activity;
    /**
     * Location times start here and grow by 10 s per location, so the recorder always sees newer
     * readings.
     */
    private long fixTime = 1_000_000L;
    /**
     * The GPS requests open once the main screen is up; later waits compare against this count,
     * not against zero.
     */
    private int listening;

    @Before
    public void openMainScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With point_second at 0, only the 10 m point_distance filter applies, as the first test's
        // locations show.
        AppSession.preferences.edit().putBoolean("download_map_prompt", true)
                .putString("point_second", "0").putString("point_distance", "10").commit();
        AppSession.trackMode = 0; // a new process: no recording or planning yet
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        listening = gps.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).size();
    }

    /** Recording ends with the test, and the recorder lets go of GPS. */
    @After
    public void stopRecording() throws Exception {
        WorkManager.getInstance(app).cancelUniqueWork("track_recorder");
        // The count back at listening shows that the recorder has removed its GPS request.
        Online.await(() -> gps.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).size() == listening);
    }

    @Test
    public void recordActionStoresFilteredFixesAsPointsWithNotification102() throws Exception {
        long track = startRecording();
        Online.await(() -> activity.trackViewModel.refreshed.getValue() != null); // the map loaded the empty track
        AppSession.preferences.edit().putString("point_second", "60").commit();
        fix(46.0, 7.0);       // the first fix is always kept
        fix(46.001, 7.0);     // 111 m on, but within point_second
        AppSession.preferences.edit().putString("point_second", "0").commit();
        fix(46.00003, 7.0);   // 3 m from the last point, under point_distance
        fix(46.002, 7.0);     // 222 m on
        // Only the first and the last location pass both filters, so column 3 holds just their
        // latitudes.
        assertEquals(List.of("46.0", "46.002"), column(track, 3));

        Intent start = null;
        // Drains every started service intent and keeps the last one aimed at
        // SystemForegroundService.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (new ComponentName(app, SystemForegroundService.class).equals(i.getComponent())) start = i;
        }
        assertNotNull(start);
        // Robolectric does not run started services by itself, so the captured intent is delivered
        // by hand before the notification is looked up.
        Robolectric.buildService(SystemForegroundService.class, start).create().startCommand(0, 1);
        idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(102));
    }

    @Test
    public void pauseStoresNoFixesUntilResumedThenStopClosesTheTrackAndRenamesIt() throws Exception {
        long track = startRecording();
        fix(46.0, 7.0);
        shadowOf(activity).clickMenuItem(R.id.action_tracking);
        click(R.id.btPause);
        assertTrue(AppSession.preferences.getBoolean("track_paused", false));
        fix(46.001, 7.0);     // paused: not stored
        shadowOf(activity).clickMenuItem(R.id.action_tracking); // a paused recording offers the stop sheet
        click(R.id.btStopContinue);
        fix(46.002, 7.0);
        // 46.001 came while paused and is missing; 46.002 came after Continue and is kept.
        assertEquals(List.of("46.0", "46.002"), column(track, 3));
        shadowOf(activity).clickMenuItem(R.id.action_tracking);
        click(R.id.btPauseStop);
        // Stopping ends the unique track_recorder work; the wait is over once it is no longer
        // scheduled.
        Online.await(() -> !NativeAdUtils.isWorkScheduled(app, "track_recorder"));
        assertEquals("1", column(track, 8).get(1));
        // After stopping, the name dialog is the latest dialog; the saved name replaces the
        // track's name in the database.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.etTrackName)).setText("Ridge walk");
        click(R.id.btSaveName);
        assertEquals("Ridge walk", TrackDatabase.getTrackNameById(app, track));
    }

    @Test
    public void discardDeletesTheTrackAndStopsRecording() throws Exception {
        long track = startRecording();
        fix(46.0, 7.0);
        shadowOf(activity).clickMenuItem(R.id.action_tracking);
        click(R.id.btPauseDiscard);
        click(R.id.btOK);
        Online.await(() -> !NativeAdUtils.isWorkScheduled(app, "track_recorder"));
        // Discarding removes the track row, so no name is found, and every point of it.
        assertEquals(null, TrackDatabase.getTrackNameById(app, track));
        assertEquals(List.of(), column(track, 3));
    }

    @Test
    public void clearTrackTakesTheStoppedRecordingOffTheMap() throws Exception {
        startRecording();
        fix(46.0, 7.0);
        fix(46.002, 7.0);
        // Both locations are drawn as one line of two points before recording stops.
        Online.await(() -> lines().equals(List.of(2)));
        shadowOf(activity).clickMenuItem(R.id.action_tracking);
        click(R.id.btPauseStop);
        click(R.id.btSaveName);
        shadowOf(activity).clickMenuItem(R.id.action_cleartrack);
        idle();
        // Clear track leaves no line with points on the map.
        assertEquals(List.of(), lines());
        Online.await(() -> !NativeAdUtils.isWorkScheduled(app, "track_recorder"));
        shadowOf(activity).clickMenuItem(R.id.action_tracking); // a new track is drawn again
        click(R.id.btNewTrack);
        // A new recording counts as started once a GPS request beyond the baseline appears; its
        // first location draws a one-point line.
        Online.await(() -> gps.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).size() > listening);
        fix(46.01, 7.0);
        Online.await(() -> lines().equals(List.of(1)));
    }

    /** With the device's location providers off, the settings check fails and the app asks for them (request 5). */
    @Test
    public void providersOffTakeTheAppsResolutionPath() {
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<MainActivity> off = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(5, shadowOf(off.get()).getLastIntentSenderRequest().requestCode);
        // locationSettingsOk is left null, not set to false.
        assertEquals(null, off.get().trackViewModel.locationSettingsOk.getValue());
        off.pause().stop().destroy(); // its map lets go of GPS
    }

    /** Planning: a track of type 1 and no recorder; tapped points make the line, its distance and Undo. */
    @Test
    public void routePlanningSumsTheTappedLegsAndUndoTakesTheLastOff() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.action_trip_planning);
        idle();
        // Planning makes a track of type 1 and schedules no recorder, while recording makes type
        // 0.
        assertEquals("1", typeOf(AppSession.currentTrackId));
        assertFalse(NativeAdUtils.isWorkScheduled(app, "track_recorder"));
        Online.await(() -> activity.trackViewModel.refreshed.getValue() != null); // the empty plan is loaded
        MapFragment map = map();
        LatLng a = new LatLng(46.1, 7.1);
        LatLng b = new LatLng(46.11, 7.1);
        LatLng c = new LatLng(46.11, 7.12);
        tap(map, a);
        tap(map, b);
        tap(map, c);
        assertEquals(List.of(a, b, c), map.distanceLine.getPoints());
        assertEquals(List.of(3), lines()); // the planned line is on the map
        // a to b is 0.01 degree of latitude, about 1.11 km, and b to c is 0.02 degree of longitude
        // at 46.11 N, about 1.54 km, so roughly 2.66 km is shown.
        assertEquals(km(meters(a, b) + meters(b, c)), map.tripPlanningBinding.distanceText.getText().toString());
        // Lets 300 ms pass after the last add before Undo is pressed, as tap does between adds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        map.tripPlanningBinding.removePointLayout.performClick(); // Undo
        idle();
        assertEquals(List.of(a, b), map.distanceLine.getPoints());
        assertEquals(km(meters(a, b)), map.tripPlanningBinding.distanceText.getText().toString());
    }

    @Test
    public void offTrackAndNearMarkerFixesWarnAndTheBarometerGivesTheAltitude() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Records every sound source the media player is given, in order, and answers each with
        // empty media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE));
        // Barometric altitude is on with 500 m as calibration; warnings are set at 50 m off the
        // track and 30 m from a marker.
        AppSession.preferences.edit().putBoolean("barometer_altitude", true).putString("barometer_calibration_altitude", "500")
                .putString("warning_distance_track", "50").putString("warning_distance_marker", "30").commit();
        ShadowVibrator vibrator = shadowOf(((VibratorManager) app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator());
        long track = startRecording();
        // The track shown on the map (46.0-46.01 N on 7 E) and a marker on it, as the map hands
        // them to the recorder when recording starts.
        AppSession.preferences.edit()
                .putString("track_points", "[{\"latitude\":46.0,\"longitude\":7.0},{\"latitude\":46.01,\"longitude\":7.0}]")
                .putString("marker_coordinates", new JsonConverter().toJson(List.of(new LatLng(46.005, 7.0)))).commit();
        AppSession.alarmTrackPending = true;
        // One pressure reading of 900 hPa reaches the registered listeners before the first
        // location.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_PRESSURE)).setValues(new float[] {900f}).build());

        fix(46.0, 7.0);     // on the track, 555 m from the marker
        assertEquals(List.of(), played);
        assertFalse(vibrator.isVibrating());
        // getAltitude(1013.25, 900) is about 989 m; with the 500 m calibration added, the first
        // point stores 1489 in column 4.
        assertEquals(String.format(Locale.getDefault(), "%.0f", 500 + SensorManager.getAltitude(1013.25f, 900f)), column(track, 4).get(0));
        fix(46.0, 7.002);   // 155 m off the track
        // 155 m is over the 50 m track limit, so bb plays and the vibrator runs for 800 ms.
        assertEquals(List.of(sound(R.raw.bb)), played);
        assertTrue(vibrator.isVibrating());
        assertEquals(800L, vibrator.getMilliseconds());
        fix(46.005, 7.0001); // on the track, 8 m from the marker
        // 8 m is within the 30 m marker limit, so droplets follows; bb does not play again because
        // this location is back on the track.
        assertEquals(List.of(sound(R.raw.bb), sound(R.raw.droplets)), played);
    }

    private DataSource sound(int raw) {
        // Builds the android.resource URI from the package name and raw id, the form the recorded
        // sources must equal.
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw);
    }

    /**
     * The record action on a fresh install, once the location settings check has answered: a new
     * track and the recorder listening to GPS.
     */
    private long startRecording() throws Exception {
        // Requires the location settings check to have answered true before the action is tapped.
        assertEquals(Boolean.TRUE, activity.trackViewModel.locationSettingsOk.getValue());
        shadowOf(activity).clickMenuItem(R.id.action_tracking);
        long track = AppSession.currentTrackId;
        assertEquals("0", typeOf(track));
        Online.await(() -> gps.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).size() > listening);
        return track;
    }

    private MapFragment map() {
        MapFragment map = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            map = fragment instanceof MapFragment ? (MapFragment) fragment : map;
        }
        return map;
    }

    /** The point counts of the lines on the map that have points. */
    private List<Integer> lines() {
        List<Integer> sizes = new ArrayList<>();
        // Reads the map delegate's polylines and leaves out those with no points, so a cleared
        // track counts as no line.
        for (Object line : ((MapDelegateWrapper) map().googleMap).polylines.items.values()) {
            int size = ((PolylineController) line).getPoints().size();
            if (size > 0) sizes.add(size);
        }
        return sizes;
    }

    /** Pans the map to at and taps "add point"; the point is added once its height is looked up. */
    private void tap(MapFragment map, LatLng at) throws Exception {
        map.moveCamera(at, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the button takes one click per 300 ms
        int planned = map.distanceLine.getPoints().size();
        map.tripPlanningBinding.addPointLayout.performClick();
        // The point is added only after its height is looked up, so the wait is for the line to
        // grow past its size before the click.
        Online.await(() -> map.distanceLine.getPoints().size() > planned);
    }

    private static double meters(LatLng from, LatLng to) {
        float[] result = new float[1];
        // distanceBetween writes the distance in meters into result[0].
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
        return result[0];
    }

    private static String km(double meters) {
        // Two decimals in the default locale: 2655 m gives 2.66 km in an English locale.
        return String.format(Locale.getDefault(), "%.2f km", meters / 1000.0);
    }

    /** One GPS fix, waited for until the recorder has handled it (it publishes progress after each). */
    private void fix(double lat, double lng) throws Exception {
        // The 2 ms sleep makes sent later than any ts published for the previous location, so the
        // wait cannot end on old progress.
        Thread.sleep(2);
        long sent = System.currentTimeMillis();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(fixTime += 10_000L);
        // Elapsed realtime is the same millisecond value in nanoseconds, so it also grows by 10 s
        // per location.
        location.setElapsedRealtimeNanos(fixTime * 1_000_000L);
        gps.simulateLocation(location);
        Online.await(() -> progress() >= sent);
    }

    private long progress() throws Exception {
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork("track_recorder").get()) {
            // The ts progress of the running recorder; with none running it returns 0, which keeps
            // the wait going.
            if (info.getState() == WorkInfo.State.RUNNING) return info.getProgress().getLong("ts", 0L);
        }
        return 0L;
    }

    private String typeOf(long track) {
        Cursor cursor = TrackDatabase.getWritableDatabase2(app).query("trackName", null, "_ID = ?",
                new String[] {String.valueOf(track)}, null, null, null);
        // Column 3 of the trackName row is the track type; a missing row gives null.
        String type = cursor.moveToFirst() ? cursor.getString(3) : null;
        cursor.close();
        return type;
    }

    private void click(int id) {
        // Idling before the lookup lets the dialog appear, and idling after the click lets its
        // effects run.
        idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }
}
