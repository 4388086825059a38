/*
 * Tests the shared-tracks screen against the test server through the Online helpers: signIn,
 * upload, await and track lookup. The first test uploads a picked GPX file by menu, document
 * picker and name sheet, then checks the listing and what the server stored. The second seeds 23
 * tracks by another user and one by the signed-in user, then searches "kestrel", scrolls for the
 * second page and sorts by name. List slots can be null while a page is loading, so waits check
 * for a non-null entry before casting.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioButton;


import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import unnamed.GpxTrack;

/** DownloadTracksActivity: uploading a GPX file, and searching, paging and sorting the shared tracks. */
@RunWith(RobolectricTestRunner.class)
public class SharedTracksTest {

    @Test
    public void pickedGpxFileIsUploadedAndListedAmongMyTracks() throws Exception {
        Context app = Online.signIn("uma@example.org");
        File picked = new File(app.getCacheDir(), "walk.gpx");
        Files.writeString(picked.toPath(), Online.GPX);
        Uri uri = Uri.fromFile(picked);
        // An earlier track of the same user; the new upload is expected at position 0, ahead of
        // it.
        Online.upload(app, "uma@example.org", "Earlier walk", "2024-04-01 10:00:00");
        DownloadTracksActivity activity = Robolectric.buildActivity(DownloadTracksActivity.class).setup().get();
        Online.await(() -> activity.myTracks.size() == 1);

        shadowOf(activity).clickMenuItem(R.id.action_upload);
        // The upload menu must open the system document picker.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Returns the picked file's URI as the picker's result.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Online.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etName)).setText("Morning walk");
        sheet.findViewById(R.id.btnConfirm).performClick();
        Online.await(() -> activity.myTracks.size() == 2 && activity.myTracks.get(0) != null);

        GpxTrack listed = (GpxTrack) activity.myTracks.get(0);
        assertEquals("Morning walk", listed.gpxName);
        assertEquals("uma@example.org", listed.gpxUploader);
        // Online.track fetches the server's stored record for the listed id.
        JsonObject stored = Online.track(listed.gpxId);
        assertTrue(stored.get("gpxdate").getAsString().startsWith("2024/05/01"));
        // The server keeps the GPX under data/gpx, named by the record's "curl" field, with
        // content equal to the original.
        assertEquals(Online.GPX, Files.readString(TestServer.data.resolve("gpx").resolve(stored.get("curl").getAsString())));
    }

    @Test
    public void othersTracksAreSearchedPagedAndSorted() throws Exception {
        Context app = Online.signIn("una@example.org");
        // %02d pads the numbers so "Kestrel 01" to "Kestrel 22" sort the same way by name and by
        // date.
        for (int i = 1; i <= 22; i++) {
            Online.upload(app, "sam@example.org", String.format("Kestrel %02d", i), String.format("2024-01-%02d 10:00:00", i));
        }
        Online.upload(app, "sam@example.org", "Heron", "2024-02-01 10:00:00");
        Online.upload(app, "una@example.org", "Kestrel mine", "2024-03-01 10:00:00");
        DownloadTracksActivity activity = Robolectric.buildActivity(DownloadTracksActivity.class).setup().get();
        // Waits for the unfiltered first page before searching.
        Online.await(() -> !activity.othersTracks.isEmpty());

        EditText search = activity.pagerDownloadOthersBinding.searchInput;
        search.setText("kestrel");
        // Enter on key up starts the search; the lowercase query must still match "Kestrel".
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // 22 matches: Heron does not match, and "Kestrel mine" belongs to the signed-in user and
        // is not among others' tracks. Only 20 of them load on the first page.
        Online.await(() -> activity.othersTotal == 22 && activity.othersTracks.size() == 20);
        // The newest date comes first, so Kestrel 22 leads.
        assertEquals("Kestrel 22", ((GpxTrack) activity.othersTracks.get(0)).gpxName);

        // Scrolling past the end loads the next page, the remaining two, with Kestrel 01 last.
        activity.pagerDownloadOthersBinding.recyclerView.scrollBy(0, 5000);
        Online.await(() -> activity.othersTracks.size() == 22 && activity.othersTracks.get(21) != null);
        assertEquals("Kestrel 01", ((GpxTrack) activity.othersTracks.get(21)).gpxName);
        // The search hint ends with the total count.
        assertTrue(search.getHint().toString().endsWith(" 22"));

        shadowOf(activity).clickMenuItem(R.id.action_sort);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioButton) sheet.findViewById(R.id.rbSortName)).setChecked(true);
        sheet.findViewById(R.id.btnConfirm).performClick();
        // Sorting by name reloads from the first page (20 rows) in ascending order, Kestrel 01
        // then Kestrel 02.
        Online.await(() -> activity.othersTracks.size() == 20 && activity.othersTracks.get(0) != null
                && ((GpxTrack) activity.othersTracks.get(0)).gpxName.equals("Kestrel 01"));
        assertEquals("Kestrel 02", ((GpxTrack) activity.othersTracks.get(1)).gpxName);
    }
}
