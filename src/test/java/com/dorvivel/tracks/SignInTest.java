package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.dorvivel.tracks.utility.AppKey;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LoginActivity signs in with the account of the sign-in setting and sends the profile. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signInStoresTheSessionUserAndUpdatesTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestServer.start(app);
        AppSession.cloudSync = false;
        app.getSharedPreferences(AppKey.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("server_client_id", "client-1").commit();
        app.getSharedPreferences("signin_account", Context.MODE_PRIVATE).edit()
                .putString("email", "ann@example.org").putString("name", "Ann")
                .putString("photo_url", "http://127.0.0.1/ann.png").commit();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Online.await(() -> Online.state().has("users") && Online.state().getAsJsonObject("users").has("ann@example.org"));

        assertEquals("ann@example.org", AppSession.getUserEmail());
        assertTrue(AppSession.cloudSync && login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        JsonObject user = Online.state().getAsJsonObject("users").getAsJsonObject("ann@example.org");
        assertEquals("Ann", user.get("name").getAsString());
        assertEquals("http://127.0.0.1/ann.png", user.get("photo").getAsString());
    }
}
