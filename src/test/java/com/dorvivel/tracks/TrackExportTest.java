/*
 * Exports tracks from MyTracksActivity and shares a track file from TrackFileActivity, then reads
 * back what was written. export seeds a fresh database with one three-point track and runs a
 * numbered option of its row. answerPicker catches the create-document intent, answers it with an
 * empty temp file and waits for the export to fill it. parse then reads the result with a
 * namespace-aware DOM parser for the asserts. The sharing test installs MediaFiles as the media
 * store, clears FileProvider's cached roots and grants all-files access before opening the file
 * screen.
 */
package com.dorvivel.tracks;

import static com.dorvivel.tracks.MyTracksTest.addTrack;
import static com.dorvivel.tracks.MyTracksTest.idle;
import static com.dorvivel.tracks.MyTracksTest.pickOption;
import static com.dorvivel.tracks.MyTracksTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.view.Menu;
import android.widget.RadioButton;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import unnamed.TrackDatabase;

/**
 * A track's options export it as GPX, KML and KMZ through the system file picker; the file written
 * where the picker points parses back with the track's name and points. Track files on the device
 * are shared.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackExportTest {

    /** Runs the export option on the only track and answers the picker with a new file. */
    static File export(int option, String type) throws Exception {
        MyTracksTest.freshDatabase();
        addTrack("Ridge", 0, 25.0, 121.5, 100, 25.001, 121.501, 110, 25.002, 121.502, 120);
        MyTracksActivity activity = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        // Option numbers 4, 5 and 6 are the GPX, KML and KMZ exports used by the tests below.
        pickOption(activity, 0, option);
        // The expected title is the track name plus the type's extension. replaceAll turns
        // application/gpx+xml into .gpx and application/vnd.google-earth.kmz into .kmz, so the
        // picker must offer Ridge.gpx or Ridge.kmz.
        return answerPicker(activity, type, "Ridge" + type.replaceAll(".*(gpx|kml|kmz).*", ".$1"));
    }

    /**
     * Waits for the activity's file picker, checks what it offers (the title, when given) and
     * answers with a new file.
     */
    static File answerPicker(Activity activity, String type, String title) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult picker = null;
        // Polls up to 100 times, 50 ms apart, about 5 s in all, calling idle between checks so
        // that posted work can start the picker.
        for (int i = 0; i < 100 && picker == null; i++) {
            Thread.sleep(50);
            idle();
            picker = shadow.getNextStartedActivityForResult();
        }
        assertNotNull(picker);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals(type, picker.intent.getType());
        if (title != null) {
            assertEquals(title, picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        }
        File file = File.createTempFile("export", ".out");
        // The file is removed so that its length stays 0 until the export writes to it. The next
        // loop watches that length.
        file.delete();
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Another wait of up to about 5 s, which ends as soon as the file has any bytes.
        for (int i = 0; i < 100 && file.length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        // A non-zero length only shows that writing began. The short pause lets the writer finish
        // before the caller parses.
        Thread.sleep(100);
        return file;
    }

    static Document parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Needed for the getElementsByTagNameNS lookups: without namespace awareness, elements
        // have no local name, and a gx:Track would not match Track.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(in);
    }

    static void assertKmlTrack(Document kml) {
        // The Track element's parent holds the name, so the name checked belongs to the track's
        // own placemark.
        Element placemark = (Element) kml.getElementsByTagNameNS("*", "Track").item(0).getParentNode();
        assertEquals("Ridge", placemark.getElementsByTagName("name").item(0).getTextContent());
        NodeList coords = kml.getElementsByTagNameNS("*", "coord");
        assertEquals(3, coords.getLength());
        // Each coord lists longitude, latitude and height, so the second point (25.001, 121.501,
        // 110) reads 121.501 25.001 110.0.
        assertEquals("121.501 25.001 110.0", coords.item(1).getTextContent());
    }

    @Test
    public void gpxExportWritesTheTrackAndItsPoints() throws Exception {
        File file = export(4, "application/gpx+xml");
        Document gpx = parse(new FileInputStream(file));
        Element trk = (Element) gpx.getElementsByTagName("trk").item(0);
        assertEquals("Ridge", trk.getElementsByTagName("name").item(0).getTextContent());
        NodeList points = trk.getElementsByTagName("trkpt");
        assertEquals(3, points.getLength());
        Element second = (Element) points.item(1);
        // Coordinates are compared within 1e-5 and heights within 1e-9, so small rounding in the
        // written coordinates passes, but a changed height does not.
        assertEquals(25.001, Double.parseDouble(second.getAttribute("lat")), 1e-5);
        assertEquals(121.501, Double.parseDouble(second.getAttribute("lon")), 1e-5);
        assertEquals(110, Double.parseDouble(second.getElementsByTagName("ele").item(0).getTextContent()), 1e-9);
        assertEquals("2024-05-01T10:01:00Z", second.getElementsByTagName("time").item(0).getTextContent());
    }

    @Test
    public void kmlExportWritesTheTrackAsGxTrack() throws Exception {
        assertKmlTrack(parse(new FileInputStream(export(5, "application/vnd.google-earth.kml+xml"))));
    }

    @Test
    public void kmzExportZipsTheKmlDocument() throws Exception {
        File file = export(6, "application/vnd.google-earth.kmz");
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            ZipEntry entry;
            // The empty body only advances the stream. The loop stops on the first name ending in
            // doc.kml and leaves entry null if none does.
            while ((entry = zip.getNextEntry()) != null && !entry.getName().endsWith("doc.kml")) {
            }
            assertNotNull(entry);
            // readAllBytes on a ZipInputStream stops at the end of the current entry, so only
            // doc.kml is parsed.
            assertKmlTrack(parse(new java.io.ByteArrayInputStream(zip.readAllBytes())));
        }
    }

    /**
     * Tracks picked in the list export in the order they were picked: merged into one track named
     * after the first pick (the default), or one track each; names and waypoints keep their
     * markup characters as text.
     */
    @Test
    public void pickedTracksExportMergedOrSeparatelyWithEscapedNames() throws Exception {
        MyTracksTest.freshDatabase();
        Context app = RuntimeEnvironment.getApplication();
        // Markup characters in the name check that the export escapes them; they must parse back
        // unchanged.
        addTrack("Tom & Jerry <1>", 0, 25.0, 121.5, 100, 25.001, 121.501, 110);
        long lake = addTrack("Lake", 1, 24.0, 121.0, 50, 24.001, 121.001, 60, 24.002, 121.002, 70);
        TrackDatabase.insertWaypoint(app, lake, "Hut & Co", new LatLng(24.001, 121.001), "60", "a \"dry\" hut", "2024-05-01T10:01:00Z");
        MyTracksActivity activity = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewTracks);
        // The long press starts picking with row 1 as the first pick, and the checkbox adds row 0
        // second. The merged file starts with Tom & Jerry's points, so row 1 holds that track.
        row(list, 1).performLongClick();
        row(list, 0).findViewById(R.id.cbTrack).performClick();
        Menu actions = ((BottomNavigationView) activity.findViewById(R.id.navigationView)).getMenu();

        // The navigation listener is called directly with the menu item, as a tap on the bottom
        // bar would do.
        activity.navigationListener.onNavigationItemSelected(actions.findItem(R.id.action_export_gpx));
        Document merged = parse(new FileInputStream(answerPicker(activity, "application/gpx+xml", null)));
        NodeList tracks = merged.getElementsByTagName("trk");
        assertEquals(1, tracks.getLength());
        Element track = (Element) tracks.item(0);
        assertEquals("Tom & Jerry <1>", track.getElementsByTagName("name").item(0).getTextContent());
        NodeList points = track.getElementsByTagName("trkpt");
        // Five points: Tom & Jerry's 2 first, then Lake's 3, so index 2 is Lake's first point at
        // 24.0.
        assertEquals(5, points.getLength());
        assertEquals("25.0", ((Element) points.item(0)).getAttribute("lat"));
        assertEquals("24.0", ((Element) points.item(2)).getAttribute("lat"));
        // Lake's waypoint is carried into the merged file. The ampersand and quotes come back as
        // text only if they were escaped when written.
        Element hut = (Element) merged.getElementsByTagName("wpt").item(0);
        assertEquals("Hut & Co", hut.getElementsByTagName("name").item(0).getTextContent());
        assertEquals("a \"dry\" hut", hut.getElementsByTagName("desc").item(0).getTextContent());

        ((RadioButton) activity.findViewById(R.id.rbMulti)).setChecked(true);
        activity.navigationListener.onNavigationItemSelected(actions.findItem(R.id.action_export_kml));
        Document separate = parse(new FileInputStream(answerPicker(activity,
                "application/vnd.google-earth.kml+xml", null)));
        NodeList paths = separate.getElementsByTagNameNS("*", "Track");
        assertEquals(2, paths.getLength());
        assertEquals("Lake", ((Element) paths.item(1).getParentNode()).getElementsByTagName("name").item(0).getTextContent());
        assertEquals(3, ((Element) paths.item(1)).getElementsByTagNameNS("*", "coord").getLength());
    }

    /** The device's media store: one file, the GPX that walk() writes on shared storage. */
    public static final class MediaFiles extends Online.ReadOnlyProvider {
        /**
         * Answers every query with one row, filling the caller's projection in order with id 7,
         * the walk file's path and size, then fixed values. MatrixCursor.addRow throws unless the
         * projection has exactly six columns.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {7, walk().getPath(), walk().length(), 1714550400L, "3", "GTs"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    static File walk() {
        // The file lives in Download/GTs under external storage, the path that the provider's row
        // reports.
        return new File(Environment.getExternalStorageDirectory(), "Download/GTs/walk.gpx");
    }

    /** The track files on the device: a GPX file of a folder is shared through the app's file provider. */
    @Test
    public void trackFileOfAFolderIsSharedAsContent() throws Exception {
        // The folder is made first so that the write can succeed. The content is the GPX that the
        // share must return unchanged.
        walk().getParentFile().mkdirs();
        Files.writeString(walk().toPath(), Online.GPX);
        // Registers MediaFiles under the authority media, so queries to the media store reach it.
        Robolectric.setupContentProvider(MediaFiles.class, "media");
        // A new process reads the file provider's roots afresh; the tests share one, so earlier
        // tests' roots are dropped.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is reached by reflection, and its name must
        // match FileProvider's.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // All-files access granted, as the settings screen would.
        Context app = RuntimeEnvironment.getApplication();
        int uid = app.getApplicationInfo().uid;
        ShadowEnvironment.addExternalDir("storage");
        // The app-op mode is looked up by uid and package, so the uid is mapped to this package
        // first.
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        TrackFileActivity files = Robolectric.buildActivity(TrackFileActivity.class,
                new Intent().putExtra("FILE_TYPE", "gpx")).setup().get();
        // Waits until the folder list shows one folder, the one holding walk.gpx, before tapping
        // it. The file list is awaited the same way.
        Online.await(() -> ((RecyclerView) files.findViewById(R.id.folderList)).getAdapter().getItemCount() == 1);
        row(files.findViewById(R.id.folderList), 0).performClick();
        Online.await(() -> ((RecyclerView) files.findViewById(R.id.fileList)).getAdapter().getItemCount() == 1);
        row(files.findViewById(R.id.fileList), 0).performLongClick();
        // Item 0 of the long-press dialog is the action that starts the share chooser.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);

        Intent send = shadowOf(files).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        try (InputStream in = files.getContentResolver().openInputStream(shared)) {
            // Reading through the resolver returns the same text that was written, so the content
            // URI maps back to walk.gpx.
            assertEquals(Online.GPX, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
