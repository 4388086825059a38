/*
 * Exercises offline maps end to end against a local test server. zip places an archive in the
 * server's file folder, and open hands a link to DownloadMapActivity the way another app would.
 * The download then lands in the app's external folder for its scheme. The first test goes on from
 * MainActivity's menu through FileActivity back to the map page's MapFragment; the second checks
 * each scheme's folder and the refusals; the third renders a tile with MapLayerController. mapFile
 * builds a minimal mapsforge file in memory that all three tests share.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.model.Tile;

import org.mapsforge.core.util.MercatorProjection;

import unnamed.MapFragment;
import unnamed.MapLayerController;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Offline maps: a map link downloads from the download host, the file list offers the map, and
 * the map page draws it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineMapTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void downloadedMapIsListedAndChosenForTheMapPage() throws Exception {
        TestServer.start(context);
        // The archive path mirrors the link's host and path, so the server serves it at the
        // address the link names.
        zip("download.openandromaps.org/mapsV5/Test.zip", "Test.map", mapFile());
        DownloadMapActivity download = open("mf-v4-map://download.openandromaps.org/mapsV5/Test.zip");
        // The size the server reports shows before the download starts.
        Online.await(() -> download.binding.fileSizeView.getText().toString().contains("B"));
        download.findViewById(R.id.download_button).performClick();
        Online.await(() -> download.binding.finishView.getVisibility() == View.VISIBLE);

        File maps = context.getExternalFilesDir("map");
        // The map entry is unzipped into the map folder byte for byte, and the downloaded archive
        // is removed.
        assertArrayEquals(mapFile(), Files.readAllBytes(new File(maps, "Test.map").toPath()));
        assertFalse(new File(maps, "Test.zip").exists());

        // The map page's menu opens the file list; the chosen map is drawn over the map.
        AppSession.mapFileBounds = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.action_offlinemap);
        Intent choose = shadowOf(main).getNextStartedActivityForResult().intent;
        FileActivity files = Robolectric.buildActivity(FileActivity.class, choose).setup().get();
        RecyclerView list = files.findViewById(R.id.recyclerView);
        // The file list fills asynchronously and must end up holding the one downloaded map.
        Online.await(() -> list.getAdapter().getItemCount() == 1);
        // A zero spec is UNSPECIFIED, so the list measures to its content. The layout that follows
        // creates the row that is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(files).getResultCode());
        // Clicking the file set an OK result. receiveResult hands that result to the map page by
        // hand.
        shadowOf(main).receiveResult(choose, Activity.RESULT_OK, shadowOf(files).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        MapFragment page = null;
        // Keeps the last MapFragment among the fragments. If there is none, page stays null and
        // the asserts below fail.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            page = fragment instanceof MapFragment ? (MapFragment) fragment : page;
        }
        assertEquals(new File(maps, "Test.map").getPath(), page.mapFile);
        assertEquals("MAP_TYPE_MAPSFORGE", page.mapType);
        assertNotNull(page.offlineOverlay);
        assertEquals("Test.map", page.mapBinding.mapTitle.getText().toString());
        // The renderer read the map's area.
        assertEquals(25.03, AppSession.mapFileBounds.minLatitude, 1e-6);
    }

    @Test
    public void eachSchemeSavesIntoItsFolderAndBadDownloadsLeaveNothing() throws Exception {
        TestServer.start(context);
        // An mf-theme link saves into the mapthemes folder, and the xml inside the zip is
        // extracted there.
        zip("www.openandromaps.org/themes/Elevate.zip", "Elevate.xml", "<rendertheme/>".getBytes());
        download("mf-theme://www.openandromaps.org/themes/Elevate.zip");
        assertTrue(new File(context.getExternalFilesDir("mapthemes"), "Elevate.xml").exists());

        // A file that isn't a zip stays as it came.
        Path hgt = TestServer.data.resolve("files/viewfinderpanoramas.org/dem3/N25E121.hgt");
        // This file is written straight into the server's folder, not zipped.
        Files.createDirectories(hgt.getParent());
        Files.write(hgt, new byte[] {1, 2, 3});
        download("gts-hgt://viewfinderpanoramas.org/dem3/N25E121.hgt");
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(context.getExternalFilesDir("hgt"), "N25E121.hgt").toPath()));

        // An archive entry that would land outside the folder is refused.
        zip("download.openandromaps.org/mapsV5/Evil.zip", "../../Evil.map", mapFile());
        DownloadMapActivity evil = download("mf-v4-map://download.openandromaps.org/mapsV5/Evil.zip");
        assertEquals(View.GONE, evil.binding.finishView.getVisibility());
        assertFalse(new File(context.getExternalFilesDir(null).getParentFile(), "Evil.map").exists());
        assertEquals(0, context.getExternalFilesDir("map").list().length);

        // A file the host doesn't have: the download screen shows the failure and keeps nothing.
        DownloadMapActivity missing = open("gts-map://download.openandromaps.org/mapsV5/Missing.map");
        missing.findViewById(R.id.download_button).performClick();
        // Waits for the task to end and for the finish text to carry the HTTP status.
        Online.await(() -> missing.downloadTask == null && missing.binding.finishView.getVisibility() == View.VISIBLE);
        assertEquals("HTTP 404", missing.binding.finishView.getText().toString());
        assertEquals(0, context.getExternalFilesDir("map").list().length);
    }

    /** Downloads a link until the screen has settled: done, or refused after the download. */
    private DownloadMapActivity download(String link) throws Exception {
        DownloadMapActivity activity = open(link);
        activity.findViewById(R.id.download_button).performClick();
        // A null downloadTask means the download has finished or failed, so the screen has
        // settled.
        Online.await(() -> activity.downloadTask == null);
        return activity;
    }

    @Test
    public void offlineMapTilesAreDrawnWithTheThemeChosenInTheSettings() throws Exception {
        // No server is needed here: the map file is written directly into the map folder.
        File map = new File(context.getExternalFilesDir("map"), "Taipei.map");
        Files.write(map.toPath(), mapFile());
        // The night theme, as the settings' theme list stores it.
        AppSession.preferences.edit().putString("mapsforge_theme", context.getString(R.string.moi_dn_theme)).commit();
        MapLayerController layer = new MapLayerController(context, map.getPath());
        // The theme's background colour shows the theme was loaded. The zoom 14 tile over 25.04,
        // 121.51 lies inside mapFile's area and renders to non-empty data even though its blocks
        // are empty.
        assertEquals(Color.parseColor("#202830"), layer.renderThread.get().getMapBackground());
        Tile tile = layer.getTile(MercatorProjection.longitudeToTileX(121.51, (byte) 14),
                MercatorProjection.latitudeToTileY(25.04, (byte) 14), 14);
        assertTrue(tile.data.length > 0);
    }

    private static void zip(String path, String entry, byte[] data) throws Exception {
        // Anything under files in the server's data folder is served by its path.
        Path file = TestServer.data.resolve("files").resolve(path);
        Files.createDirectories(file.getParent());
        try (OutputStream out = Files.newOutputStream(file); ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(data);
            zip.closeEntry();
        }
    }

    /**
     * A mapsforge binary map (file version 3) of a small area near Taipei with one sub-file for
     * all zoom levels (base zoom 12), whose blocks are all empty.
     */
    static byte[] mapFile() throws Exception {
        double minLat = 25.03, minLon = 121.50, maxLat = 25.05, maxLon = 121.53;
        byte base = 12;
        // Blocks are the zoom 12 tiles covering the area: the columns from minLon to maxLon times
        // the rows from maxLat to minLat, both ranges inclusive. Rows are counted that way round
        // because tile Y grows southward.
        long blocks = (MercatorProjection.longitudeToTileX(maxLon, base) - MercatorProjection.longitudeToTileX(minLon, base) + 1)
                * (MercatorProjection.latitudeToTileY(minLat, base) - MercatorProjection.latitudeToTileY(maxLat, base) + 1);
        // The index starts after 20 bytes of magic, a 4-byte header length and 72 bytes of header.
        // Each index entry takes 5 bytes, so an area of one tile gives a size of 5 and a file of
        // 101 bytes.
        long start = 20 + 4 + 72, size = blocks * 5;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeBytes("mapsforge binary OSM");
        // 72 counts every field written below, up to the sub-file size: 4 + 8 + 8 + 16 + 2 + 1 + 8
        // + 1 + 2 + 2 + 1 + 3 + 8 + 8.
        out.writeInt(72);
        out.writeInt(3);
        // The file size is header plus index, with no block data after it.
        out.writeLong(start + size);
        out.writeLong(1700000000000L);
        for (double degrees : new double[] {minLat, minLon, maxLat, maxLon}) {
            // Bounds are stored in microdegrees, so 25.03 is written as 25030000.
            out.writeInt((int) Math.round(degrees * 1e6));
        }
        // Writes the tile size, then the projection name as a length byte followed by its
        // characters.
        out.writeShort(256);
        out.writeByte(8);
        out.writeBytes("Mercator");
        out.writeByte(0); // no optional fields
        out.writeShort(0); // POI tags
        out.writeShort(0); // way tags
        // One zoom interval follows: base zoom 12, minimum 0 and maximum 21, then where its
        // sub-file starts and how long it is.
        out.writeByte(1);
        out.write(new byte[] {base, 0, 21});
        out.writeLong(start);
        out.writeLong(size);
        for (long block = 0; block < blocks; block++) {
            // Every block starts where the index ends: all are empty.
            out.writeByte(0);
            // Each entry is a byte plus a four-byte int, a 5-byte offset from the sub-file start.
            // Every offset equals size, so it points just past the index.
            out.writeInt((int) size);
        }
        return bytes.toByteArray();
    }

    /** Opens a link the way another app does: through the manifest's filter. */
    private DownloadMapActivity open(String link) {
        // The component comes from the package manager's resolution of this intent, so the link
        // must match a filter the manifest declares.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        view.setComponent(view.resolveActivity(context.getPackageManager()));
        return Robolectric.buildActivity(DownloadMapActivity.class, view).setup().get();
    }
}
