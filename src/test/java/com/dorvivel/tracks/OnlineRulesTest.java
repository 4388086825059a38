/*
 * Checks the online rules against the test server. Online.signIn starts the server and stores the
 * user, and Online.upload adds tracks as another user. The screens are then driven, and outcomes
 * are read from toasts, dialogs, activity results and the server's saved state. toast reads the
 * text from the app's custom toast view, so messages are compared with the string resources.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.api.tracks.TracksApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import unnamed.TracksHolder;

/** The rules the online jobs rest on: who may delete, and what a refusal, an unreachable server or an unknown user do. */
@RunWith(RobolectricTestRunner.class)
public class OnlineRulesTest {

    static String toast() {
        // Returns empty when no toast has shown yet, so a wait on a message keeps polling instead
        // of throwing.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvText01)).getText().toString();
    }

    @Test
    public void onlyTheUploaderOrTheAdminMayDelete() throws Exception {
        Context app = Online.signIn("vic@example.org");
        // The track is uploaded by sam while vic is signed in, so vic is a stranger to it.
        String cid = Online.upload(app, "sam@example.org", "Avocet marsh", "2024-08-01 10:00:00");
        DownloadTracksActivity list = Robolectric.buildActivity(DownloadTracksActivity.class).setup().get();
        DownloadTracksDetailActivity stranger = TrackDetailTest.open(list, 10, "avocet");

        assertEquals(View.GONE, stranger.binding.buttonDel.getVisibility());
        // Calling deleteTrack directly, past the hidden button, brings the server's refusal: a
        // failure toast, the track still stored and the screen still open.
        stranger.deleteTrack(stranger.selectedGpx);
        Online.await(() -> toast().equals(app.getString(R.string.delete_failed)));
        assertTrue(Online.track(cid) != null && !stranger.isFinishing());

        // Switching the stored email to the server's admin and reopening with the same intent
        // makes the delete button visible.
        AppSession.preferences.edit().putString("user_email", TestServer.ADMIN).commit();
        DownloadTracksDetailActivity admin = Robolectric.buildActivity(DownloadTracksDetailActivity.class, stranger.getIntent()).setup().get();
        assertEquals(View.VISIBLE, admin.binding.buttonDel.getVisibility());
        admin.binding.buttonDel.performClick();
        Dialog removal = ShadowDialog.getLatestDialog();
        // Removal reasons load asynchronously, and the first one is chosen before confirming.
        Online.await(() -> ((RecyclerView) removal.findViewById(R.id.rvReason)).getChildCount() > 0);
        ((RecyclerView) removal.findViewById(R.id.rvReason)).getChildAt(0).performClick();
        removal.findViewById(R.id.btnConfirm).performClick();
        Online.await(admin::isFinishing);
        assertNull(Online.track(cid));
        assertEquals("Admin", shadowOf(admin).getResultIntent().getStringExtra("removeBy"));
        // Handing the result back to the list with code 98 removes the track from the others'
        // list.
        shadowOf(list).receiveResult(admin.getIntent(), 98, shadowOf(admin).getResultIntent());
        assertTrue(list.othersTracks.isEmpty());
    }

    @Test
    public void unreachableServerFailsTheUploadAndLeavesTheList() throws Exception {
        Context app = Online.signIn("wes@example.org");
        // Points the API at a loopback address on port 9, so the upload cannot reach the test
        // server.
        TracksHolder.tracksApi = TracksHolder.forBaseUrl("http://127.0.0.1:9").create(TracksApi.class);
        File picked = new File(app.getCacheDir(), "ride.gpx");
        Files.writeString(picked.toPath(), Online.GPX);
        DownloadTracksActivity list = Robolectric.buildActivity(DownloadTracksActivity.class).setup().get();
        // The upload menu starts a file picker. Its result is faked with the GPX written to the
        // cache folder.
        shadowOf(list).clickMenuItem(R.id.action_upload);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // A naming dialog appears once the file is read. Confirming it with a name sends the
        // upload.
        Online.await(() -> ShadowDialog.getLatestDialog() != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etName)).setText("Ride");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Online.await(() -> toast().equals(app.getString(R.string.upload_failed)));
        // After the failure nothing was added to the list, and the adapter's loading flag is
        // cleared.
        assertTrue(list.myTracks.isEmpty() && !list.myTracksAdapter.loading);
    }

    @Test
    public void unknownUserKeepsTheStoredProfileAndStillSeesTheLists() throws Exception {
        // This user is signed in locally but is not known to the server.
        Context app = Online.signIn("xena@example.org");
        AppSession.preferences.edit().putString("user_name", "Xena").commit();
        Online.upload(app, "sam@example.org", "Curlew flats", "2024-08-02 10:00:00");
        DownloadTracksActivity list = Robolectric.buildActivity(DownloadTracksActivity.class).setup().get();
        Online.await(() -> !list.othersTracks.isEmpty());

        // The activity's email stays empty for the unknown user. The stored name is kept, and the
        // others' tracks still load.
        assertEquals("", list.userEmail);
        assertEquals("Xena", AppSession.preferences.getString("user_name", ""));
    }
}
