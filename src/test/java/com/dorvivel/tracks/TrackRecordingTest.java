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
import android.os.PowerManager;
import android.os.VibratorManager;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.maps.model.LatLng;

import unnamed.JsonConverter;
import unnamed.NativeAdUtils;
import unnamed.TrackDatabase;

/** Recording a track from the main screen: TrackRecorderWorker run by WorkManager, fed by GPS fixes. */
@RunWith(RobolectricTestRunner.class)
public class TrackRecordingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowLocationManager gps;
    private MainActivity activity;
    private long fixTime = 1_000_000L;
    private int listening;

    @Before
    public void openMainScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppSession.preferences.edit().putBoolean("download_map_prompt", true)
                .putString("point_second", "0").putString("point_distance", "10").commit();
        AppSession.isLocationEnabled = true; // the device's location settings are on
        AppSession.trackMode = 0; // a new process: no recording or planning yet
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        listening = gps.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).size();
    }

    /** Recording ends with the test, and the recorder lets go of GPS. */
    @After
    public void stopRecording() throws Exception {
        WorkManager.getInstance(app).cancelUniqueWork("track_recorder");
        Online.await(() -> gps.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).size() == listening);
    }

    @Test
    public void recordActionStoresFilteredFixesAsPointsWithNotification102() throws Exception {
        long track = startRecording();
        AppSession.preferences.edit().putString("point_second", "60").commit();
        fix(46.0, 7.0);       // the first fix is always kept
        fix(46.001, 7.0);     // 111 m on, but within point_second
        AppSession.preferences.edit().putString("point_second", "0").commit();
        fix(46.00003, 7.0);   // 3 m from the last point, under point_distance
        fix(46.002, 7.0);     // 222 m on
        assertEquals(List.of("46.0", "46.002"), column(track, 3));

        Intent start = null;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (new ComponentName(app, SystemForegroundService.class).equals(i.getComponent())) start = i;
        }
        assertNotNull(start);
        Robolectric.buildService(SystemForegroundService.class, start).create().startCommand(0, 1);
        idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(102));
    }

    @Test
    public void pauseThenStopClosesTheTrackAndRenamesIt() throws Exception {
        long track = startRecording();
        fix(46.0, 7.0);
        shadowOf(activity).clickMenuItem(R.id.action_tracking);
        click(R.id.btPause);
        assertTrue(AppSession.preferences.getBoolean("track_paused", false));
        shadowOf(activity).clickMenuItem(R.id.action_tracking); // a paused recording offers the stop sheet
        click(R.id.btStopSave);
        Online.await(() -> !NativeAdUtils.isWorkScheduled(app, "track_recorder"));
        assertEquals(List.of("1"), column(track, 8));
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
        assertEquals(null, TrackDatabase.getTrackNameById(app, track));
        assertEquals(List.of(), column(track, 3));
    }

    @Test
    public void routePlanningMakesATrackOfType1WithoutRecorder() {
        shadowOf(activity).clickMenuItem(R.id.action_trip_planning);
        idle();
        assertEquals("1", typeOf(AppSession.currentTrackId));
        assertFalse(NativeAdUtils.isWorkScheduled(app, "track_recorder"));
    }

    @Test
    public void offTrackAndNearMarkerFixesWarnAndTheBarometerGivesTheAltitude() throws Exception {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE));
        AppSession.preferences.edit().putBoolean("barometer_altitude", true).putString("barometer_calibration_altitude", "500")
                .putString("warning_distance_track", "50").putString("warning_distance_marker", "30").commit();
        ShadowVibrator vibrator = shadowOf(((VibratorManager) app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator());
        long track = startRecording();
        // The track shown on the map (46.0-46.01 N on 7 E) and a marker on it, as the map hands
        // them to the recorder when recording starts.
        AppSession.preferences.edit()
                .putString("track_points", "[{\"latitude\":46.0,\"longitude\":7.0},{\"latitude\":46.01,\"longitude\":7.0}]")
                .putString("marker_coordinates", new JsonConverter().toJson(List.of(new LatLng(46.005, 7.0)))).commit();
        AppSession.alarmEnabled = true;
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_PRESSURE)).setValues(new float[] {900f}).build());

        fix(46.0, 7.0);     // on the track, 555 m from the marker
        assertEquals(List.of(), played);
        assertFalse(vibrator.isVibrating());
        assertEquals(String.format(Locale.getDefault(), "%.0f", 500 + SensorManager.getAltitude(1013.25f, 900f)), column(track, 4).get(0));
        fix(46.0, 7.002);   // 155 m off the track
        assertEquals(List.of(sound(R.raw.bb)), played);
        assertTrue(vibrator.isVibrating());
        assertEquals(800L, vibrator.getMilliseconds());
        fix(46.005, 7.0001); // on the track, 8 m from the marker
        assertEquals(List.of(sound(R.raw.bb), sound(R.raw.droplets)), played);
    }

    private DataSource sound(int raw) {
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw);
    }

    /** The record action on a fresh install: a new track and the recorder listening to GPS. */
    private long startRecording() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.action_tracking);
        long track = AppSession.currentTrackId;
        assertEquals("0", typeOf(track));
        Online.await(() -> gps.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).size() > listening);
        return track;
    }

    /** One GPS fix, waited for until the recorder has handled it (it publishes progress after each). */
    private void fix(double lat, double lng) throws Exception {
        Thread.sleep(2);
        long sent = System.currentTimeMillis();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(fixTime += 10_000L);
        location.setElapsedRealtimeNanos(fixTime * 1_000_000L);
        gps.simulateLocation(location);
        Online.await(() -> progress() >= sent);
    }

    private long progress() throws Exception {
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork("track_recorder").get()) {
            if (info.getState() == WorkInfo.State.RUNNING) return info.getProgress().getLong("ts", 0L);
        }
        return 0L;
    }

    private String typeOf(long track) {
        Cursor cursor = TrackDatabase.getWritableDatabase2(app).query("trackName", null, "_ID = ?",
                new String[] {String.valueOf(track)}, null, null, null);
        String type = cursor.moveToFirst() ? cursor.getString(3) : null;
        cursor.close();
        return type;
    }

    private void click(int id) {
        idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }
}
