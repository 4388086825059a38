package com.dorvivel.tracks;

import static com.dorvivel.tracks.MyTracksTest.addTrack;
import static com.dorvivel.tracks.MyTracksTest.idle;
import static com.dorvivel.tracks.MyTracksTest.pickOption;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.MapFragment;
import unnamed.TrackDatabase;

/** Photos on tracks: the photo card of a track, and a photo place of the map with its photo pager. */
@RunWith(RobolectricTestRunner.class)
public class TrackPhotosTest {

    static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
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
        TrackDatabase.insertWaypointPhoto(app, id, wpt.getInt(0), Uri.fromFile(photo("hut.jpg")).toString());
        wpt.close();

        MyTracksActivity list = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        pickOption(list, 0, 11);
        Intent card = shadowOf(list).getNextStartedActivity();
        TrackPhotoActivity activity = Robolectric.buildActivity(TrackPhotoActivity.class, card).setup().get();
        idle();
        assertEquals("Ridge", activity.binding.trackName.getText().toString());
        assertEquals(1, activity.photoAdapter.getItemCount());
        TextView place = activity.binding.coordinatesView;
        assertEquals(View.VISIBLE, place.getVisibility());
        assertEquals(TrackPhotoActivity.formatCoordinates(25.0015F, 121.5F), place.getText().toString());
    }

    @Test
    public void mapPhotoPlaceListsItsPhotosAndTheTappedOneOpensThePager() throws Exception {
        MyTracksTest.freshDatabase();
        Context app = RuntimeEnvironment.getApplication();
        int place = (int) TrackDatabase.getOrInsertLatLong(app, "25.0", "121.5");
        TrackDatabase.insertPhotoInfo(app, place, "a.jpg", Uri.fromFile(photo("a.jpg")).toString(), "2024-05-01 10:00:00", 11);
        TrackDatabase.insertPhotoInfo(app, place, "b.jpg", Uri.fromFile(new File(app.getCacheDir(), "gone.jpg")).toString(), "2024-05-01 10:05:00", 12);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MapFragment page = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            page = fragment instanceof MapFragment ? (MapFragment) fragment : page;
        }
        page.moveCamera(new LatLng(25.0, 121.5), false);
        // A tap on the place's marker, which stands on the map's centre.
        View map = page.mapBinding.mapView;
        map.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 400, 400);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 200, 195, 0));
        }
        idle();

        // Newest first; the photo that no longer loads is marked removed.
        RecyclerView photos = ShadowDialog.getLatestDialog().findViewById(R.id.rvPhoto);
        assertEquals(2, photos.getAdapter().getItemCount());
        Online.await(() -> MyTracksTest.row(photos, 0).findViewById(R.id.tvPhotoDeleted).getVisibility() == View.VISIBLE);
        photos.scrollToPosition(1);
        MyTracksTest.row(photos, 1).performClick();
        Intent pager = shadowOf(main).getNextStartedActivity();
        MyPhotoActivity activity = Robolectric.buildActivity(MyPhotoActivity.class, pager).setup().get();
        idle();
        ViewPager pages = activity.binding.viewPager;
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        // Both pages are built; only the removed photo's page says so.
        assertEquals(2, pages.getChildCount());
        int marked = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            marked += pages.getChildAt(i).findViewById(R.id.tvDesc).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, marked);
    }
}
