/*
 * Holds helpers shared by the tests. await drives the main looper until a condition holds. The
 * online tests use signIn, search and upload to start the test server, act as a user and add
 * tracks, then read the server's saved JSON through state and track. signIn must come first,
 * because it starts TestServer, whose data folder state reads. ReadOnlyProvider is a base for
 * content providers that play another app.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.AddTrackResponse;
import unnamed.AppUtils;
import unnamed.RequestAddTrack;
import unnamed.TracksHolder;

/** What the tests share: waiting for answers; for the online tests the signed-in user and the server's state. */
final class Online {
    /**
     * A two-point track, used both for uploads and as a picked file.
     */
    static final String GPX = "<?xml version=\"1.0\"?><gpx version=\"1.1\" creator=\"test\"><trk><name>t</name><trkseg>"
            + "<trkpt lat=\"46.5\" lon=\"7.5\"><time>2024-05-01T08:00:00Z</time></trkpt>"
            + "<trkpt lat=\"46.6\" lon=\"7.6\"><time>2024-05-01T09:00:00Z</time></trkpt></trkseg></trk></gpx>";

    private Online() {
    }

    /** Starts the server and signs email in as the app keeps a signed-in user. */
    static Context signIn(String email) throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        TestServer.start(app);
        // Uses commit rather than apply, so the email is stored before the next call reads it.
        AppSession.preferences.edit().putString("user_email", email).commit();
        AppSession.signedIn = true;
        return app;
    }

    /** Searches tab 10 (others' tracks) or 11 (mine) of the list for name, as Enter in its search field does. */
    static void search(DownloadTracksActivity list, int tab, String name) throws Exception {
        // Tab 10 picks the others' page; any other value picks the user's own page.
        EditText field = tab == 10 ? list.pagerDownloadOthersBinding.searchInput : list.pagerDownloadMyBinding.searchInput;
        ArrayList<?> tracks = tab == 10 ? list.othersTracks : list.myTracks;
        await(() -> !tracks.isEmpty()); // the first page, asked for at start, is in
        field.setText(name);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Done when the list holds exactly one entry and that entry is a loaded track, not null.
        await(() -> tracks.size() == 1 && tracks.get(0) != null);
    }

    /** Runs the main looper, its clock kept with real time, until done holds (at most 10 s). */
    static void await(Callable<Boolean> done) throws Exception {
        // 400 rounds of 25 ms make the 10 s limit. Each round moves the looper clock by the same
        // 25 ms as the real sleep, so posted delays and background threads both make progress.
        for (int i = 0; i < 400 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        // A last looper run, then the assert, so a timeout fails the test instead of returning
        // quietly.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.call());
    }

    /** The server's stored state (state.json in its data folder). */
    static JsonObject state() throws IOException {
        Path saved = TestServer.data.resolve("state.json");
        // Before the server has saved anything there is no file, so an empty object is returned.
        return Files.exists(saved) ? JsonParser.parseString(Files.readString(saved)).getAsJsonObject() : new JsonObject();
    }

    /** The server's stored track cid, or null. */
    static JsonObject track(String cid) throws IOException {
        for (JsonElement t : state().getAsJsonArray("tracks")) {
            // Matches on the cid string, and the first match wins.
            if (t.getAsJsonObject().get("cid").getAsString().equals(cid)) return t.getAsJsonObject();
        }
        return null;
    }

    /** Shares a track as email through the app's upload call (insert_v5) and answers its id. */
    static String upload(Context context, String email, String name, String gpxDate) throws IOException {
        // Serializes the request to JSON and encrypts it with the app's own helper, then sends it
        // as the key part.
        String key = AppUtils.encrypt(context, new Gson().toJson(new RequestAddTrack(context.getPackageName(), name, email, gpxDate)));
        MultipartBody.Part file = MultipartBody.Part.createFormData("uploadedfile", "uploadedfile.gpx",
                RequestBody.create(GPX, MediaType.parse("multipart/form-data")));
        // Sent synchronously with execute. The GPX travels as the uploadedfile form part, and the
        // cid of the answer is returned.
        AddTrackResponse answer = TracksHolder.tracksApi.addTrack(new HashMap<>(), "", key, file).execute().body();
        return answer.getCid();
    }

    /** A content provider of another app that only serves what it holds: nothing is written. */
    abstract static class ReadOnlyProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Starting always succeeds; subclasses must supply query and getType, which stay
            // abstract.
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert gives no uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
