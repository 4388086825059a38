/*
 * Tests how photos attach to tracks and to the map. photo writes a small real JPEG to the cache
 * dir, and geotagged adds EXIF position and altitude to one. The first two tests put waypoint,
 * place and photo rows into TrackDatabase directly after MyTracksTest.freshDatabase, then drive
 * the screens through their menus, dialogs, rows and touches. MediaStoreProvider is registered at
 * MediaStore.AUTHORITY and serves the files in its static photos list, which the last test fills
 * before the photo sync reads it. tap moves the camera onto a marker and taps the centre of the
 * map canvas.
 */
package com.dorvivel.tracks;

import static com.dorvivel.tracks.MyTracksTest.addTrack;
import static com.dorvivel.tracks.MyTracksTest.idle;
import static com.dorvivel.tracks.MyTracksTest.pickOption;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import unnamed.MapFragment;
import unnamed.MapMarker;
import unnamed.TrackDatabase;

/** Photos on tracks: the photo card of a track, and a photo place of the map with its photo pager. */
@RunWith(RobolectricTestRunner.class)
public class TrackPhotosTest {

    static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // An 8 x 8 bitmap compressed to JPEG at quality 90, so the file decodes as a real image; a
        // second call with the same name overwrites the file.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void photoCardListsTheTracksWaypointPhotosWithTheirPlace() throws Exception {
        MyTracksTest.freshDatabase();
        Context app = RuntimeEnvironment.getApplication();
        long id = addTrack("Ridge", 0, 25.0, 121.5, 100, 25.002, 121.5, 120);
        TrackDatabase.insertWaypoint(app, id, "Hut", new LatLng(25.0015, 121.5), "112", "shelter", "2024-05-01T10:00:30Z");
        android.database.Cursor wpt = TrackDatabase.queryTrackWaypoints(app, id);
        wpt.moveToFirst();
        // The first column of the waypoint row is passed as the waypoint's key when the photo is
        // linked to it.
        TrackDatabase.insertWaypointPhoto(app, id, wpt.getInt(0), Uri.fromFile(photo("hut.jpg")).toString());
        wpt.close();

        MyTracksActivity list = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        pickOption(list, 0, 11);
        Intent card = shadowOf(list).getNextStartedActivity();
        // The list starts TrackPhotoActivity rather than showing the card in place, so the card is
        // built here from the captured intent.
        TrackPhotoActivity activity = Robolectric.buildActivity(TrackPhotoActivity.class, card).setup().get();
        idle();
        assertEquals("Ridge", activity.binding.trackName.getText().toString());
        assertEquals(1, activity.photoAdapter.getItemCount());
        TextView place = activity.binding.coordinatesView;
        assertEquals(View.VISIBLE, place.getVisibility());
        // The place shown is the waypoint's position, 25.0015 N 121.5 E, formatted by the
        // activity's own formatCoordinates, so the test does not depend on the text format.
        assertEquals(TrackPhotoActivity.formatCoordinates(25.0015F, 121.5F), place.getText().toString());

        // Saved with sharing on: the card goes out through the app's file provider, readable.
        AppSession.preferences.edit().putBoolean("screenshot_share", true).commit();
        // Public folders lie in external storage, as on a device; the tests share one file
        // provider, so earlier tests' roots are dropped.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider caches its path strategies in the private static sCache map; clearing it
        // after external storage moves makes the provider build its roots again for the new
        // directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(activity).clickMenuItem(R.id.action_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnActive).performClick();
        // The started activity is a chooser, and the send intent is carried inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        try (InputStream in = activity.getContentResolver().openInputStream(shared)) {
            // Reading the content URI through the resolver must give as many bytes as the saved
            // file at pendingImageUri holds.
            assertEquals(new File(activity.pendingImageUri).length(), in.readAllBytes().length);
        }
    }

    @Test
    public void mapPhotoPlaceListsItsPhotosAndTheTappedOneOpensThePager() throws Exception {
        MyTracksTest.freshDatabase();
        Context app = RuntimeEnvironment.getApplication();
        // One place at 25.0 N 121.5 E gets two photos: a.jpg is a real file, while b.jpg points at
        // gone.jpg, which is never written.
        int place = (int) TrackDatabase.getOrInsertLatLong(app, "25.0", "121.5", "0");
        TrackDatabase.insertPhotoInfo(app, place, "a.jpg", Uri.fromFile(photo("a.jpg")).toString(), "2024-05-01 10:00:00", 11);
        TrackDatabase.insertPhotoInfo(app, place, "b.jpg", Uri.fromFile(new File(app.getCacheDir(), "gone.jpg")).toString(), "2024-05-01 10:05:00", 12);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MapFragment page = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            page = fragment instanceof MapFragment ? (MapFragment) fragment : page;
        }
        // The camera is centred on the place without animation, so its marker stands at the view's
        // centre.
        page.moveCamera(new LatLng(25.0, 121.5), false);
        // A tap on the place's marker, which stands on the map's centre.
        View map = page.mapBinding.mapView;
        // Without measure and layout the view is 0 x 0 and gets no touches; 400 x 400 puts the
        // centre at 200, 200.
        map.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 400, 400);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN then UP at 200, 195, five pixels above the centre, make one tap on the marker.
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 200, 195, 0));
        }
        idle();

        // Newest first; the photo that no longer loads is marked removed.
        RecyclerView photos = ShadowDialog.getLatestDialog().findViewById(R.id.rvPhoto);
        // b.jpg is five minutes newer, so it is row 0 and the row marked removed; a.jpg is row 1.
        assertEquals(2, photos.getAdapter().getItemCount());
        Online.await(() -> MyTracksTest.row(photos, 0).findViewById(R.id.tvPhotoDeleted).getVisibility() == View.VISIBLE);
        // Row 1 is scrolled into view so it is bound before it is clicked.
        photos.scrollToPosition(1);
        MyTracksTest.row(photos, 1).performClick();
        Intent pager = shadowOf(main).getNextStartedActivity();
        MyPhotoActivity activity = Robolectric.buildActivity(MyPhotoActivity.class, pager).setup().get();
        idle();
        ViewPager pages = activity.binding.viewPager;
        assertEquals(2, pages.getAdapter().getCount());
        // The pager opens on a.jpg at index 1, keeping the order of the list.
        assertEquals(1, pages.getCurrentItem());
        // Both pages are built; only the removed photo's page says so.
        assertEquals(2, pages.getChildCount());
        int marked = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            marked += pages.getChildAt(i).findViewById(R.id.tvDesc).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, marked);
    }

    /** The media store, as the photo sync reads it: the photos given, by id 1, 2 ... */
    public static final class MediaStoreProvider extends Online.ReadOnlyProvider {
        /**
         * Static, because Robolectric creates the provider instance itself; a test must clear and
         * fill it before registering the provider.
         */
        static final ArrayList<File> photos = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            // Rows are the ids above args[0], highest first: with two photos and args[0] of 0 the
            // rows are 2, then 1. args[0] must hold a number.
            for (int id = photos.size(); id > Long.parseLong(args[0]); id--) {
                cursor.addRow(new Object[] {id});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Id n opens photos entry n - 1, so id 2 opens the second file added.
            return ParcelFileDescriptor.open(photos.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    /** A JPEG taken at lat, lng and altitude, as a camera tags it. */
    static File geotagged(String name, double lat, double lng, double altitude) throws Exception {
        File file = photo(name);
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setLatLong(lat, lng);
        exif.setAltitude(altitude);
        // setLatLong and setAltitude only set the tags on the ExifInterface; saveAttributes writes
        // them into the file.
        exif.saveAttributes();
        return file;
    }

    /** Taps the map where the marker is, as a finger would: the camera is moved onto it first. */
    static void tap(MapFragment map, MapMarker marker) {
        map.moveCamera(marker.getPosition(), false);
        idle();
        View canvas = map.mapBinding.mapView;
        // Descends through first children until a view whose class name ends in MapCanvas, and
        // stops early at any view that is not a ViewGroup.
        while (canvas instanceof ViewGroup && !canvas.getClass().getName().endsWith("MapCanvas")) {
            canvas = ((ViewGroup) canvas).getChildAt(0);
        }
        float x = canvas.getWidth() / 2f, y = canvas.getHeight() / 2f;
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 10 ms after DOWN at the same point, so the pair is a tap rather than a drag.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Photos on the map: Show places the device's geotagged photos (with their altitude) as
     * markers; a marker opens the sheet of its photos, whose row opens the image; Hide takes the
     * markers away.
     */
    @Test
    public void photosOnTheMapShowOpenTheirSheetAndHide() throws Exception {
        MyTracksTest.freshDatabase();
        // Cleared first because the list is static and outlives earlier tests; falls.jpg becomes
        // id 1 and lake.jpg id 2.
        MediaStoreProvider.photos.clear();
        MediaStoreProvider.photos.add(geotagged("falls.jpg", 25.03, 121.5, 88));
        MediaStoreProvider.photos.add(geotagged("lake.jpg", 25.05, 121.6, 412));
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MapFragment map = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            map = fragment instanceof MapFragment ? (MapFragment) fragment : map;
        }

        shadowOf(main).clickMenuItem(R.id.action_photo);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btPhotoMapShow).performClick();
        MapFragment shown = map;
        // The markers come from background work, so the test waits for exactly two photo cluster
        // markers, one per geotagged file.
        Online.await(() -> shown.photoClusterMarkers.size() == 2);
        MapMarker lake = null;
        for (Object marker : map.photoClusterMarkers) {
            // Picks lake.jpg's marker by latitude: 25.05 passes the 25.04 cut, 25.03 does not.
            lake = ((MapMarker) marker).getPosition().latitude > 25.04 ? (MapMarker) marker : lake;
        }
        // The snippet is the EXIF altitude of 412, written as a double.
        assertEquals("412.0", lake.getSnippet());

        tap(map, lake);
        RecyclerView photos = map.photoDialogBinding.photoList;
        assertEquals(1, photos.getAdapter().getItemCount());
        MyTracksTest.row(photos, 0).findViewById(R.id.ivPhotoAction).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent points at the media store URI with lake.jpg's id 2, not at the file
        // path.
        assertEquals("content://media/external/images/media/2", view.getDataString());

        shadowOf(main).clickMenuItem(R.id.action_photo);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btPhotoMapHide).performClick();
        // Hide must empty both the photo cluster markers and pointMarkers.
        Online.await(() -> shown.photoClusterMarkers.isEmpty() && shown.pointMarkers.isEmpty());
    }
}
