/*
 * Tests how outside GPX and KMZ files reach the app and what happens to them. The view helper
 * launches ViewActivity with an ACTION_VIEW intent and polls for the MainActivity intent it
 * starts, whose filePath extra names the app's copy. openFromMenu drives the Open track file menu,
 * answers the picker with the file's URI and picks show or save in the dialog that follows, and
 * shownLine waits for the map page's first overlay. The saving tests start from
 * MyTracksTest.freshDatabase and read tracks and waypoints back through TrackDatabase. Provider is
 * registered as another app's document provider for the content URI test.
 */
package com.dorvivel.tracks;

import static com.dorvivel.tracks.MyTracksTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.GpxTrackData;
import unnamed.MapFragment;
import unnamed.PhotoViewModel;
import unnamed.PolylineController;
import unnamed.TrackDatabase;
import unnamed.TrackRecord;

/**
 * A GPX file that another app opens with the app (ACTION_VIEW) is copied by ViewActivity and
 * handed to the main screen, whose map loads its track.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackImportTest {
    /**
     * Every test here uses this text and compares copies with it byte for byte: one waypoint and
     * one track named Lake of two points, with elevations but no times. Other tests build their
     * files by replacing exact fragments of it, so changing its spacing or the Hut waypoint breaks
     * them.
     */
    static final String GPX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx version=\"1.1\" creator=\"test\">\n"
            + "  <wpt lat=\"24.1\" lon=\"121.1\"><ele>30</ele><name>Hut</name></wpt>\n"
            + "  <trk><name>Lake</name><trkseg>\n"
            + "    <trkpt lat=\"24.0\" lon=\"121.0\"><ele>50</ele></trkpt>\n"
            + "    <trkpt lat=\"24.01\" lon=\"121.01\"><ele>60</ele></trkpt>\n"
            + "  </trkseg></trk>\n</gpx>\n";

    /** A document provider of another app, serving the GPX text under a display name. */
    public static final class Provider extends Online.ReadOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only a _display_name column is offered, with the single row lake.gpx, whatever
            // projection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
            cursor.addRow(new Object[] {"lake.gpx"});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                // Each open writes the GPX text to a new temp file and serves that read-only, so
                // every read sees the whole document.
                File file = File.createTempFile("shared", ".bin");
                Files.write(file.toPath(), GPX.getBytes(StandardCharsets.UTF_8));
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.IOException e) {
                // FileNotFoundException is the only checked exception openFile may throw, so the
                // I/O failure is rethrown as one.
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public String getType(Uri uri) {
            return "application/gpx+xml";
        }
    }

    @Before
    public void grantPermissions() {
        // Runs before each test, so location and image reading are already granted when the
        // screens under test start.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Opens uri in ViewActivity and returns the intent it starts the main screen with. */
    static Intent view(Uri uri) throws InterruptedException {
        ViewActivity activity = Robolectric.buildActivity(ViewActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        Intent main = null;
        // Polls up to 100 times, 50 ms apart, about five seconds in all, because the MainActivity
        // intent may only appear after later work; the loop stops at the first started activity.
        for (int i = 0; i < 100 && main == null; i++) {
            Thread.sleep(50);
            idle();
            main = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // ViewActivity must finish itself once it has handed the file on.
        assertTrue(activity.isFinishing());
        return main;
    }

    @Test
    public void viewedGpxFileOpensOnTheMap() throws Exception {
        File shared = File.createTempFile("lake", ".gpx");
        Files.write(shared.toPath(), GPX.getBytes(StandardCharsets.UTF_8));
        Intent main = view(Uri.fromFile(shared));
        // filePath names the app's own copy, which must equal the shared text byte for byte.
        String copy = main.getStringExtra("filePath");
        assertEquals(GPX, new String(Files.readAllBytes(new File(copy).toPath()), StandardCharsets.UTF_8));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        PhotoViewModel model = new ViewModelProvider(activity).get(PhotoViewModel.class);
        // Waits until gpxItems is set, then expects one track, Lake, with its two trkpt points;
        // the Hut waypoint is not among the points.
        Online.await(() -> model.gpxItems.getValue() != null);
        ArrayList tracks = (ArrayList) model.gpxItems.getValue();
        assertEquals(1, tracks.size());
        GpxTrackData lake = (GpxTrackData) tracks.get(0);
        assertEquals("Lake", lake.track.name);
        assertEquals(2, lake.points.size());
    }

    /** Chooses file with the menu's "Open track file" and the dialog's choice (0 show, 1 save). */
    static MainActivity openFromMenu(File file, int choice) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(activity).clickMenuItem(R.id.action_opentrack);
        // The picker request is taken from the shadow and answered with RESULT_OK and the file
        // URI, as a document picker would answer.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        // The choice dialog exists only after the result has been handled and idle() has run;
        // choice 0 shows the file, 1 saves it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        return activity;
    }

    /** The points of the first line the map page draws. */
    static List shownLine(MainActivity activity) throws Exception {
        // A one-element array lets the await lambda below read the fragment; if several fragments
        // are MapFragments, the last one wins.
        MapFragment[] page = new MapFragment[1];
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            page[0] = fragment instanceof MapFragment ? (MapFragment) fragment : page[0];
        }
        Online.await(() -> !page[0].mapOverlays.isEmpty());
        return ((PolylineController) page[0].mapOverlays.get(0)).getPoints();
    }

    @Test
    public void kmzOpenedFromTheMenuShowsItsLine() throws Exception {
        File kmz = File.createTempFile("lake", ".kmz");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(kmz))) {
            zip.putNextEntry(new ZipEntry("doc.kml"));
            // KML coordinates are lon,lat,alt, so 121.0,24.0,50 is the point at 24.0 N 121.0 E
            // with height 50.
            zip.write(("<kml><Document><Placemark><name>Lake</name><LineString><coordinates>121.0,24.0,50 121.01,24.01,60"
                    + "</coordinates></LineString></Placemark></Document></kml>").getBytes(StandardCharsets.UTF_8));
        }
        List line = shownLine(openFromMenu(kmz, 0));
        assertEquals(Arrays.asList(new LatLng(24.0, 121.0), new LatLng(24.01, 121.01)), line);
    }

    /**
     * "Save to my tracks" stores each track of the file with its points, and its waypoints, at the
     * times that the file gives (else at the time of saving); My tracks lists them.
     */
    @Test
    public void savedFileTracksAreListedInMyTracks() throws Exception {
        MyTracksTest.freshDatabase();
        File gpx = File.createTempFile("two", ".gpx");
        // Hut gains a desc and a time, a second waypoint Spring without desc follows, and a track
        // Ridge of three timed points is added after Lake.
        Files.write(gpx.toPath(), GPX.replace("<name>Hut</name></wpt>", "<name>Hut</name><desc>shelter</desc><time>2024-05-01T09:00:00Z</time></wpt>"
                + "<wpt lat=\"24.2\" lon=\"121.2\"><name>Spring</name></wpt>").replace("</gpx>", "<trk><name>Ridge</name><trkseg>"
                + "<trkpt lat=\"25.0\" lon=\"121.5\"><time>2024-05-01T10:00:00Z</time></trkpt>"
                + "<trkpt lat=\"25.1\" lon=\"121.6\"><time>2024-05-01T18:01:00.250+08:00</time></trkpt>"
                + "<trkpt lat=\"25.2\" lon=\"121.7\"><time>2024-05-01T10:02:00Z</time></trkpt>"
                + "</trkseg></trk></gpx>").getBytes(StandardCharsets.UTF_8));
        // The line is waited for only so the save has finished before My tracks is read.
        shownLine(openFromMenu(gpx, 1));

        MyTracksActivity list = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        assertEquals(Arrays.asList("Ridge", "Lake"), MyTracksTest.shown(list));
        Application app = RuntimeEnvironment.getApplication();
        try (Cursor info = TrackDatabase.queryTrackInfo(app, ((TrackRecord) list.tracks.get(0)).getTrackId())) {
            List<String> times = new ArrayList<>();
            while (info.moveToNext()) {
                times.add(info.getString(info.getColumnIndex("_DATE")));
            }
            // The second point's 18:01:00.250+08:00 is stored as 10:01:00Z: the same instant in
            // UTC with the fraction of a second dropped.
            assertEquals(Arrays.asList("2024-05-01T10:00:00Z", "2024-05-01T10:01:00Z", "2024-05-01T10:02:00Z"), times);
        }
        try (Cursor info = TrackDatabase.queryTrackInfo(app, ((TrackRecord) list.tracks.get(1)).getTrackId())) {
            // Lake's two untimed points are stored too, one row each.
            assertEquals(2, info.getCount());
        }
        // Both waypoints belong to Lake, the file's first track, and come back in file order: Hut
        // with its desc, then Spring.
        try (Cursor waypoints = TrackDatabase.queryTrackWaypoints(app, Long.valueOf(((TrackRecord) list.tracks.get(1)).getTrackId()))) {
            assertEquals(2, waypoints.getCount());
            waypoints.moveToFirst();
            assertEquals("shelter", waypoints.getString(waypoints.getColumnIndex("_DESC")));
            waypoints.moveToNext();
            assertEquals("Spring", waypoints.getString(waypoints.getColumnIndex("_NAME")));
            // A waypoint without desc stores null, not an empty string.
            assertNull(waypoints.getString(waypoints.getColumnIndex("_DESC")));
        }
    }

    /** A waypoint without a name or description takes neither from the file's metadata. */
    @Test
    public void savedWaypointTakesNoNameFromTheFile() throws Exception {
        MyTracksTest.freshDatabase();
        File gpx = File.createTempFile("walks", ".gpx");
        // Removing the Hut name leaves the waypoint with only its ele, while the metadata block
        // inserted before it carries a name and desc that must not be copied onto it.
        Files.write(gpx.toPath(), GPX.replace("<name>Hut</name>", "").replace("  <wpt",
                "  <metadata><name>Walks</name><desc>Spring walks</desc></metadata>\n  <wpt").getBytes(StandardCharsets.UTF_8));
        shownLine(openFromMenu(gpx, 1));

        MyTracksActivity list = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        try (Cursor waypoints = TrackDatabase.queryTrackWaypoints(RuntimeEnvironment.getApplication(),
                Long.valueOf(((TrackRecord) list.tracks.get(0)).getTrackId()))) {
            assertTrue(waypoints.moveToFirst());
            assertNull(waypoints.getString(waypoints.getColumnIndex("_NAME")));
            assertNull(waypoints.getString(waypoints.getColumnIndex("_DESC")));
        }
    }

    @Test
    public void viewedContentUriIsCopiedUnderItsExtension() throws Exception {
        // Registers Provider under org.example.files so the content URI below resolves to it.
        Robolectric.setupContentProvider(Provider.class, "org.example.files");
        Intent main = view(Uri.parse("content://org.example.files/document/7"));
        String copy = main.getStringExtra("filePath");
        // The copy ends in /gpx/doc.gpx although the provider's display name is lake.gpx, so only
        // the .gpx extension carries over; the path doubles as the failure message.
        assertTrue(copy, copy.endsWith("/gpx/doc.gpx"));
        assertEquals(GPX, new String(Files.readAllBytes(new File(copy).toPath()), StandardCharsets.UTF_8));
    }
}
