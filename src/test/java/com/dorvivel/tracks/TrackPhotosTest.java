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
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.PhotoInfo;
import unnamed.TrackDatabase;

/** Photos on tracks: the photo card of a track, and the photo pager of the map's photos. */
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
    public void photoPagerOpensAtTheTappedPhotoAndMarksRemovedOnes() throws Exception {
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        photos.add(new PhotoInfo(1, "a.jpg", Uri.fromFile(photo("a.jpg")).toString(), "2024-05-01 10:00:00", "11", false));
        photos.add(new PhotoInfo(2, "b.jpg", Uri.fromFile(photo("b.jpg")).toString(), "2024-05-01 10:05:00", "12", true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPhotoActivity.class)
                .putParcelableArrayListExtra("photoList", photos).putExtra("position", 1);
        MyPhotoActivity activity = Robolectric.buildActivity(MyPhotoActivity.class, intent).setup().get();
        idle();
        ViewPager pager = activity.binding.viewPager;
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Both pages are built; only the removed photo's page says so.
        assertEquals(2, pager.getChildCount());
        int marked = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            marked += pager.getChildAt(i).findViewById(R.id.tvDesc).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, marked);
    }
}
