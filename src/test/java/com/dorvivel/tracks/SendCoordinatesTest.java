/*
 * Tests position sending from start to server. The setup signs in, grants location permission,
 * enables GPS, sets a 5-minute interval, gives the active network internet capability, adds two
 * chats on the send sheet and starts sending. It then waits until the unique work
 * "send_coordinates" is scheduled and a new GPS request exists. Each test feeds a simulated
 * location, fires the scheduled alarm and polls the test server's state for Telegram messages per
 * chat and for stored coordinates. The teardown cancels the work and waits until BroadcastHub
 * holds no receivers, so no listener carries over into the next test.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.dorvivel.tracks.MyTracksTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import androidx.work.WorkManager;

import com.dorvivel.tracks.utility.AppKey;
import com.dorvivel.tracks.widget.TagView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;


import unnamed.BroadcastHub;
import unnamed.NativeAdUtils;
import unnamed.TrackDatabase;

/** Sending the position: the send sheet's start, then the alarm, its receiver and SendCoordinatesWorker. */
@RunWith(RobolectricTestRunner.class)
public class SendCoordinatesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Used both to count GPS location requests and to feed simulated locations.
     */
    private ShadowLocationManager gps;
    private ConnectivityManager connectivity;
    private NetworkCapabilities network;
    private ShadowAlarmManager alarms;
    /**
     * Kept so a test can count the chat chips the setup added.
     */
    private Dialog sheet;

    /** Signed in with two chats, the user starts sending from the send sheet. */
    @Before
    public void startSending() throws Exception {
        TestServer.start(app);
        app.getSharedPreferences(AppKey.PREFERENCES, Context.MODE_PRIVATE).edit().putString("telegram_bot_token", "42:bot").commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppSession.preferences.edit().putBoolean("download_map_prompt", true).putInt("send_interval", 5)
                .putString("user_email", "walker@example.org").remove("chat_id").commit();
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        network = ShadowNetworkCapabilities.newInstance();
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The worker reads connectivity from the active network's capabilities; the offline test
        // removes internet from this same object.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), network);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The request count before sending starts; the wait below compares against it, so it ends
        // only after sending has added its own GPS request.
        int listening = gps.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).size();

        activity.showSendCoordinatesDialog(); // shown after signing in
        idle();
        sheet = ShadowDialog.getLatestDialog();
        for (String chat : new String[] {"7001", "7002"}) {
            ((EditText) sheet.findViewById(R.id.etChatId)).setText(chat);
            sheet.findViewById(R.id.btAddChat).performClick();
        }
        sheet.findViewById(R.id.btStartSend).performClick();
        idle();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Both conditions must hold: the work is scheduled and a new GPS listener exists, so the
        // tests' locations have a receiver.
        Online.await(() -> NativeAdUtils.isWorkScheduled(app, "send_coordinates")
                && gps.getLegacyLocationRequests(LocationManager.GPS_PROVIDER).size() > listening);
    }

    /** Sending stops as the stop dialog stops it, and the worker lets go of its receivers. */
    @After
    public void stopSending() throws Exception {
        WorkManager.getInstance(app).cancelUniqueWork("send_coordinates");
        // The worker removes its receivers from BroadcastHub only when it stops, so an empty list
        // shows it has ended.
        Online.await(() -> BroadcastHub.getInstance(app).receivers.isEmpty());
    }

    @Test
    public void eachAlarmSendsThePositionToTheChatsAndTheServer() throws Exception {
        // One chip per chat added in setup.
        assertEquals(2, ((TagView) sheet.findViewById(R.id.tagChatIds)).getChoiceChipGroup().getChildCount());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // send_interval 5 becomes a repeat of 5 × 60,000 = 300,000 ms.
        assertEquals(5 * 60_000L, alarm.getIntervalMs());
        // The location is fed before the alarm, so it is the latest one when the alarm's send
        // runs.
        fix(45.123456);
        alarms.fireAlarm(alarm);
        // Latitudes are matched as text inside the JSON arrays; the six decimals must come through
        // unrounded for "45.123456" to match.
        Online.await(() -> sent("7001", "45.123456") && sent("7002", "45.123456") && stored("45.123456"));
    }

    @Test
    public void aPositionTakenOfflineGoesOutWhenTheNetworkReturns() throws Exception {
        // Without internet capability, the position must be kept locally.
        shadowOf(network).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        fix(45.654321);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // One row with _SENT = 0 shows the position was stored but not sent.
        Online.await(() -> unsent() == 1);
        assertFalse(stored("45.654321"));

        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The shadow does not call the app's network callbacks when a capability changes, so
        // onAvailable is delivered to each registered callback by hand.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        // The stored row is sent to the server and to a chat, and no unsent rows remain.
        Online.await(() -> stored("45.654321") && sent("7001", "45.654321") && unsent() == 0);
    }

    private void fix(double lat) {
        // Longitude 8.5 and accuracy 7 m are fixed; only the latitude changes between tests, and
        // the time is set to now.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(8.5);
        fix.setAccuracy(7f);
        fix.setTime(System.currentTimeMillis());
        gps.simulateLocation(fix);
    }

    private int unsent() {
        // Counts rows still marked unsent; the cursor is closed before returning.
        Cursor cursor = TrackDatabase.getWritableDatabase2(app).query("coordinates", null, "_SENT = 0", null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private static boolean sent(String chat, String lat) throws Exception {
        // "telegram" maps each chat id to an array of what was sent there, and it is null until
        // anything is sent.
        JsonObject telegram = Online.state().getAsJsonObject("telegram");
        return telegram != null && telegram.has(chat) && telegram.getAsJsonArray(chat).toString().contains(lat);
    }

    private static boolean stored(String lat) throws Exception {
        // Reads the server state twice, once for the key check and once for the array.
        return Online.state().has("coordinates") && Online.state().getAsJsonArray("coordinates").toString().contains(lat);
    }
}
