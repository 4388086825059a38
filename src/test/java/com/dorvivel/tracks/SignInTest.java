/*
 * Tests sign-in and log-out against the test server. The account is written to the
 * "signin_account" preferences and a client id to the app preferences before LoginActivity is
 * built, because the sign-in reads both there. signInOnSharedTracks plays the system's part: it
 * takes the LoginActivity intent that DownloadTracksActivity started for a result, runs it, and
 * hands its result back. The second test uses it for two users in turn, with a log-out between
 * them, to check that each sign-in lists that user's own tracks.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dorvivel.tracks.utility.AppKey;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GpxTrack;

/** LoginActivity signs in with the account of the sign-in setting and sends the profile; the main menu logs out. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signInStoresTheSessionUserAndUpdatesTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestServer.start(app);
        // AppSession keeps signedIn in a static field, so it is reset here before the flow starts.
        AppSession.signedIn = false;
        app.getSharedPreferences(AppKey.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("server_client_id", "client-1").commit();
        app.getSharedPreferences("signin_account", Context.MODE_PRIVATE).edit()
                .putString("email", "ann@example.org").putString("name", "Ann")
                .putString("photo_url", "http://127.0.0.1/ann.png").commit();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Polls until the server's "users" object holds the account, which shows the profile was
        // sent.
        Online.await(() -> Online.state().has("users") && Online.state().getAsJsonObject("users").has("ann@example.org"));

        assertEquals("ann@example.org", AppSession.getUserEmail());
        // A successful sign-in finishes LoginActivity with RESULT_OK.
        assertTrue(AppSession.signedIn && login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        JsonObject user = Online.state().getAsJsonObject("users").getAsJsonObject("ann@example.org");
        // The profile's name and photo URL reach the server as "name" and "photo".
        assertEquals("Ann", user.get("name").getAsString());
        assertEquals("http://127.0.0.1/ann.png", user.get("photo").getAsString());
    }

    /** B signs in on Shared tracks and shares a track, then logs out from the main menu; A signs in and gets A's lists. */
    @Test
    public void logOutLeavesNoUserAndTheNextSignInListsItsOwnTracks() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestServer.start(app);
        AppSession.signedIn = false;
        app.getSharedPreferences(AppKey.PREFERENCES, Context.MODE_PRIVATE).edit().putString("server_client_id", "client-1").commit();
        // This track is uploaded before anyone signs in; its id is kept to match the later list.
        String abes = Online.upload(app, "abe@example.org", "Abe's earlier walk", "2024-03-01 10:00:00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signInOnSharedTracks(app, "bea@example.org");
        String beas = Online.upload(app, "bea@example.org", "Bea's walk", "2024-04-01 10:00:00");

        shadowOf(main).clickMenuItem(R.id.action_logout);
        // Log-out leaves the email empty, not null, and clears signedIn.
        Online.await(() -> !AppSession.signedIn && AppSession.getUserEmail().isEmpty());
        // The name and photo keys must be removed, not just emptied.
        assertFalse(AppSession.preferences.contains("user_name") || AppSession.preferences.contains("photo_url"));

        DownloadTracksActivity list = signInOnSharedTracks(app, "abe@example.org");
        Online.await(() -> list.myTracks.size() == 1 && list.myTracks.get(0) != null);
        // After switching user, "my tracks" holds only the first user's earlier upload.
        assertEquals(abes, ((GpxTrack) list.myTracks.get(0)).gpxId);
        // The other user's track is found among others' tracks by name.
        Online.search(list, 10, "bea's");
        assertEquals(beas, ((GpxTrack) list.othersTracks.get(0)).gpxId);
    }

    /** Opens Shared tracks signed out: it asks to sign in, and email signs in once its first pages are in. */
    private static DownloadTracksActivity signInOnSharedTracks(Context app, String email) throws Exception {
        app.getSharedPreferences("signin_account", Context.MODE_PRIVATE).edit().putString("email", email)
                .putString("name", email).putString("photo_url", "http://127.0.0.1/" + email + ".png").commit();
        DownloadTracksActivity list = Robolectric.buildActivity(DownloadTracksActivity.class).setup().get();
        // Opened signed out, the list must start LoginActivity for a result.
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), asked.getComponent().getClassName());
        // Waits until both lists show their counts, so sign-in happens after the signed-out first
        // pages have loaded.
        Online.await(() -> counted(list.pagerDownloadOthersBinding.searchInput) && counted(list.pagerDownloadMyBinding.searchInput));
        // LoginActivity is built from the very intent the list started, as the system would.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, asked).setup().get();
        Online.await(login::isFinishing);
        assertEquals(email, AppSession.getUserEmail());
        // Passes the login's result code and intent back to the list, standing in for
        // onActivityResult delivery.
        shadowOf(list).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        return list;
    }

    /** A list's search field shows its count once the list's page is in. */
    private static boolean counted(EditText search) {
        // The hint must end with a space and digits, for example "Search 3".
        return search.getHint() != null && search.getHint().toString().matches(".* \\d+");
    }
}
