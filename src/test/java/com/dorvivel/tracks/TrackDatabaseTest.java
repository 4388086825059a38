/*
 * Checks TrackDatabase's static helpers against the database of the current test application: stop
 * marks and undoable point deletes, track deletion across its tables, photo places shared after
 * rounding with one row per URI, and backup and restore through MainActivity's sheet. Point checks
 * read queryTrackInfo by column index through column, so they depend on that cursor's column
 * order. Row counts use _TRACK in each table.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.dorvivel.tracks.utility.AppKey;
import com.google.android.gms.maps.model.LatLng;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DatabaseHelperProvider;
import unnamed.TrackDatabase;

/** The rules of greenTracks.db that recording, the track list and photos rest on, and its backup. */
@RunWith(RobolectricTestRunner.class)
public class TrackDatabaseTest {
    /**
     * JUnit builds a new instance for each test, so this is the application Robolectric made for
     * that test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void stopMarksAndUndoableDeletesActOnTheRightPoints() {
        long track = TrackDatabase.insertTrack(app, "walk", 0);
        assertEquals("walk", TrackDatabase.getTrackNameById(app, track));
        for (int i = 0; i < 4; i++) {
            TrackDatabase.insertTrackPoint(app, 7.0, 46.0 + i, 1234.6, "2024-01-01T00:00:0" + i + "Z", track, "", 0);
        }
        // Of the four points 46.0 to 49.0, only the last is removed. The stop mark then goes on
        // the new last point, so column 8 reads 0, 0, 1.
        TrackDatabase.deleteLastTrackInfo(app, track);
        TrackDatabase.markLastTrackInfoStopped(app, track);
        assertEquals(List.of("0", "0", "1"), column(track, 8));
        // The height 1234.6 comes back in column 4 as 1235, rounded rather than cut.
        assertEquals("1235", column(track, 4).get(0));

        List<String> ids = column(track, 0);
        // With true and the second point's id, the point before it (46.0) is hidden, and 47.0 and
        // 48.0 remain.
        TrackDatabase.markTrackInfoDeleted(app, true, String.valueOf(track), ids.get(1), 9L);
        assertEquals(List.of("47.0", "48.0"), column(track, 3));
        // Passing the same 9L to the reset brings all three ids back in their original order.
        TrackDatabase.resetDeletedFlags(9L, app, "trackInfo");
        assertEquals(ids, column(track, 0));
    }

    @Test
    public void deletingATrackRemovesItsPointsWaypointsAndPhotosOnly() {
        long gone = TrackDatabase.insertTrack(app, "gone", 0);
        long kept = TrackDatabase.insertTrack(app, "kept", 1);
        for (long track : new long[] {gone, kept}) {
            TrackDatabase.insertTrackPoint(app, 7.0, 46.0, 500, "2024-01-01T00:00:00Z", track, "", 0);
            TrackDatabase.insertWaypoint(app, track, "hut", new LatLng(46.0, 7.0), "500", "", "2024-01-01T00:00:00Z");
            // Each track gets one point, one waypoint and one photo of waypoint 1, with a URI
            // unique to that track.
            TrackDatabase.insertWaypointPhoto(app, track, 1, "content://media/external/images/media/" + track);
        }
        TrackDatabase.deleteTrack(app, String.valueOf(gone));

        assertNull(TrackDatabase.getTrackNameById(app, gone));
        // The counts are summed over the three tables, so any leftover row of the deleted track
        // fails the check. The kept track's 3 is one row per table.
        assertEquals(0, count("trackInfo", gone) + count("trackWpt", gone) + count("trackWptPhoto", gone));
        assertEquals("kept", TrackDatabase.getTrackNameById(app, kept));
        assertEquals(3, count("trackInfo", kept) + count("trackWpt", kept) + count("trackWptPhoto", kept));
        // hasWaypointPhoto is keyed by track and waypoint number, so the same waypoint 1 answers
        // differently for the two tracks.
        assertTrue(TrackDatabase.hasWaypointPhoto(kept, app, "1"));
        assertFalse(TrackDatabase.hasWaypointPhoto(gone, app, "1"));
    }

    @Test
    public void photosShareRoundedPlacesAndAreStoredOncePerUri() {
        long place = TrackDatabase.getOrInsertLatLong(app, "46.12341", "7.00001", "1200.0");
        // The first two places differ only after the fourth decimal and share one row. The third
        // differs in the fourth decimal and in height, and gets a new row.
        assertEquals(place, TrackDatabase.getOrInsertLatLong(app, "46.12344", "7.00004", "1200.0"));
        assertTrue(place != TrackDatabase.getOrInsertLatLong(app, "46.1236", "7.0", "1210.0"));

        TrackDatabase.insertPhotoInfo(app, (int) place, "a.jpg", "content://photos/1", "2024:01:01 10:00:00", 1);
        // The same URI is inserted twice; the count of 1 below shows that the second insert adds
        // no row.
        TrackDatabase.insertPhotoInfo(app, (int) place, "a.jpg", "content://photos/1", "2024:01:01 10:00:00", 1);
        assertTrue(TrackDatabase.hasPhotoInfo(app, (int) place));
        Cursor cursor = db().query("photoInfo", null, "_URI = ?", new String[] {"content://photos/1"}, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.close();
    }

    private SQLiteDatabase db() {
        return TrackDatabase.getWritableDatabase2(app);
    }

    private int count(String table, long track) {
        // Every table counted here carries a _TRACK column.
        Cursor cursor = db().query(table, null, "_TRACK = ?", new String[] {String.valueOf(track)}, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /** The given column of the track's points, in order. */
    static List<String> column(long track, int index) {
        List<String> values = new ArrayList<>();
        Cursor cursor = TrackDatabase.queryTrackInfo(RuntimeEnvironment.getApplication(), String.valueOf(track));
        while (cursor.moveToNext()) values.add(cursor.getString(index));
        cursor.close();
        return values;
    }

    /** Taps a button of the backup sheet and answers the file picker that it opens with file. */
    static void backupSheet(MainActivity main, int button, File file) {
        // The sheet opens from the options menu. Idling runs the posted work, so the dialog exists
        // when it is looked up.
        shadowOf(main).clickMenuItem(R.id.action_backup_restore);
        MyTracksTest.idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // RESULT_OK with a file URI answers the picker as a user's choice would, so the zip is
        // written to or read from that file.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        MyTracksTest.idle();
        // A restore restarts the app, which opens the database anew.
        ReflectionHelpers.setStaticField(DatabaseHelperProvider.class, "instance", null);
    }

    /**
     * Backup writes the database and settings into a zip encrypted with zip_password; after the
     * tracks are deleted, restoring it with another password brings nothing back, with the right
     * one the tracks.
     */
    @Test
    public void backupZipRestoresTheTracksOnlyWithItsPassword() throws Exception {
        SharedPreferences keys = app.getSharedPreferences(AppKey.PREFERENCES, Context.MODE_PRIVATE);
        // The password is read from these preferences at the time of each backup or restore, which
        // the later swaps rely on.
        keys.edit().putString("zip_password", "right horse").commit();
        long ridge = TrackDatabase.insertTrack(app, "Ridge", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File zip = new File(app.getCacheDir(), "GTsBackup.zip");
        backupSheet(main, R.id.btBackup, zip);
        ZipFile backup = new ZipFile(zip, "right horse".toCharArray());
        assertTrue(backup.isEncrypted());
        ArrayList<String> names = new ArrayList<>();
        for (FileHeader header : backup.getFileHeaders()) {
            names.add(header.getFileName());
        }
        // Exactly two entries in this order: the database, then the default preferences file named
        // after the package.
        assertEquals(List.of("greenTracks.db", app.getPackageName() + "_preferences.xml"), names);

        TrackDatabase.deleteTrack(app, String.valueOf(ridge));
        // The track is deleted first, so only a successful restore can make its name readable
        // again.
        keys.edit().putString("zip_password", "wrong").commit();
        backupSheet(main, R.id.btRestore, zip);
        assertNull(TrackDatabase.getTrackNameById(app, ridge));
        keys.edit().putString("zip_password", "right horse").commit();
        backupSheet(main, R.id.btRestore, zip);
        assertEquals("Ridge", TrackDatabase.getTrackNameById(app, ridge));
    }
}
