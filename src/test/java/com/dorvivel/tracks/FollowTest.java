/*
 * Sets up follow relations on the test server, through the screens or by calling
 * TracksHolder.tracksApi directly with JSON passed through AppUtils.encrypt, then checks the
 * screens against Online.state(), the server's stored follows. Each direct call finishes before
 * the next step, so the screens opened afterwards see its data. The tests cover following and
 * unfollowing from a user's page, the followed-users tab, the fans screen, and that a user's page
 * does not send the user to sign-in twice.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.GpxTrack;
import unnamed.RequestInsertFavorite;
import unnamed.RequestUpdateUser;
import unnamed.ResponseGetFans;
import unnamed.ResponseGetFavorite;
import unnamed.TracksHolder;

/** Following users: FavoriteActivity (a user's page), the followed users tab, FansActivity. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    /** Gives email a profile on the server, as the sign-in's update does. */
    static void profile(Context app, String email, String name) throws Exception {
        // The request runs on the test thread and is finished before the method returns, so later
        // steps can rely on the profile.
        TracksHolder.tracksApi.updateUser(new HashMap<>(), "", AppUtils.encrypt(app,
                new Gson().toJson(new RequestUpdateUser(app.getPackageName(), email, name, "")))).execute();
    }

    /**
     * Scans the server's follow records and returns true on the first whose fans and target both
     * match; an empty array gives false. Argument order matters: the first follows the second.
     */
    static boolean follows(String fans, String target) throws Exception {
        for (JsonElement f : Online.state().getAsJsonArray("follows")) {
            if (f.getAsJsonObject().get("fans").getAsString().equals(fans)
                    && f.getAsJsonObject().get("target").getAsString().equals(target)) return true;
        }
        return false;
    }

    @Test
    public void followingAnUploaderListsThemAmongFollowedUsers() throws Exception {
        Context app = Online.signIn("fay@example.org");
        profile(app, "fay@example.org", "Fay");
        profile(app, "sue@example.org", "Sue");
        Online.upload(app, "sue@example.org", "Gannet cliffs", "2024-07-01 10:00:00");
        DownloadTracksActivity list = Robolectric.buildActivity(DownloadTracksActivity.class).setup().get();
        // Waiting until the stored user_name is the profile's name means the sign-in's background
        // update has landed before the list is used.
        Online.await(() -> "Fay".equals(AppSession.preferences.getString("user_name", "")));
        assertEquals("fay@example.org", list.userEmail);

        Online.search(list, 10, "gannet");
        list.pagerDownloadOthersBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvUploader).performClick();
        // The uploader tap starts the user's page for a result; that intent is reused to build the
        // page.
        Intent page = shadowOf(list).getNextStartedActivityForResult().intent;
        FavoriteActivity user = Robolectric.buildActivity(FavoriteActivity.class, page).setup().get();
        // Both the track list and an enabled button are awaited, so the click below does not land
        // on a disabled button.
        Online.await(() -> user.tracks.size() == 1 && user.binding.addButton.isEnabled());
        assertEquals("Sue", user.binding.titleView.getText().toString());
        assertEquals("Gannet cliffs", ((GpxTrack) user.tracks.get(0)).gpxName);
        assertEquals(app.getString(R.string.follow), user.binding.addButton.getText().toString());

        // The same button toggles: this click follows, checked both on its label and in the
        // server's records.
        user.binding.addButton.performClick();
        Online.await(() -> user.binding.addButton.getText().toString().equals(app.getString(R.string.following)));
        assertTrue(follows("fay@example.org", "sue@example.org"));
        list.pagerFavoriteListBinding.clearButton.performClick();
        // After the clear button is pressed, the followed-users list is awaited until it holds
        // exactly the new follow.
        Online.await(() -> list.favoriteUsers.size() == 1);
        ResponseGetFavorite.Favorite.Data followed = (ResponseGetFavorite.Favorite.Data) list.favoriteUsers.get(0);
        assertEquals("sue@example.org", followed.getTarget());
        assertEquals("Sue", followed.getName());
        assertEquals(1, followed.getCount());

        // A second click unfollows, and the server record must be gone.
        user.binding.addButton.performClick();
        Online.await(() -> user.binding.addButton.getText().toString().equals(app.getString(R.string.follow)));
        assertTrue(!follows("fay@example.org", "sue@example.org"));
    }

    @Test
    public void aReturnToAUsersPageDoesNotOpenSignInAgain() {
        // Even with signedIn set, the first start opens LoginActivity; the test only checks that
        // it is not opened a second time.
        AppSession.signedIn = true;
        ActivityController<FavoriteActivity> page = Robolectric.buildActivity(FavoriteActivity.class,
                new Intent().putExtra("target", "sue@example.org")).setup();
        assertEquals(LoginActivity.class.getName(), shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
        // Back from sign-in, which finishes at once when signed in, or from any other screen.
        page.pause().stop().restart().start().resume();
        // null means the replayed lifecycle started no activity, so coming back to the page does
        // not loop into sign-in.
        assertNull(shadowOf(page.get()).getNextStartedActivity());
    }

    @Test
    public void fansScreenListsTheUsersWhoFollowMe() throws Exception {
        Context app = Online.signIn("gil@example.org");
        for (String fan : new String[] {"hal@example.org", "ida@example.org"}) {
            // Each name is the first three letters of the account upper-cased, which the last
            // assertion reads back as HAL.
            profile(app, fan, fan.substring(0, 3).toUpperCase());
            // Each fan follows the signed-in user directly on the server, without going through
            // the screens.
            TracksHolder.tracksApi.insertFavorite(new HashMap<>(), "", AppUtils.encrypt(app,
                    new Gson().toJson(new RequestInsertFavorite(app.getPackageName(), fan, "gil@example.org")))).execute();
        }
        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        Online.await(() -> fans.fans.size() == 2);

        // totalCount agrees with the two rows, and the first row is the first fan inserted, the
        // order this test expects from the server.
        assertEquals(2, fans.totalCount);
        ResponseGetFans.Fans.Data first = (ResponseGetFans.Fans.Data) fans.fans.get(0);
        assertEquals("hal@example.org", first.getFans());
        assertEquals("HAL", first.getName());
    }
}
