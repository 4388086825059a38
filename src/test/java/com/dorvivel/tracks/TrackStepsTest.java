package com.dorvivel.tracks;

import static com.dorvivel.tracks.MyTracksTest.addTrack;
import static com.dorvivel.tracks.MyTracksTest.pickOption;
import static com.dorvivel.tracks.MyTracksTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.TrackDatabase;
import unnamed.TrackStep;

/**
 * A track's statistics option opens TrackDetailActivity: its start, waypoints and end with the
 * distance and height figures; a waypoint's photos open in PhotoActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackStepsTest {

    @Test
    public void detailListsStepsWithFiguresAndOpensAWaypointsPhotos() throws Exception {
        MyTracksTest.freshDatabase();
        Context app = RuntimeEnvironment.getApplication();
        long id = addTrack("Ridge", 0, 25.0, 121.5, 100, 25.001, 121.5, 110, 25.002, 121.5, 105, 25.003, 121.5, 120);
        TrackDatabase.insertWaypoint(app, id, "Hut", new LatLng(25.0015, 121.5), "112", "shelter", "2024-05-01T10:01:30Z");
        android.database.Cursor wpt = TrackDatabase.queryTrackWaypoints(app, id);
        wpt.moveToFirst();
        int hut = wpt.getInt(0);
        wpt.close();
        TrackDatabase.insertWaypointPhoto(app, id, hut, "/sdcard/Pictures/hut.jpg");

        MyTracksActivity list = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        pickOption(list, 0, 9);
        Intent detail = shadowOf(list).getNextStartedActivity();
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class, detail).setup().get();
        Online.await(() -> !activity.items.isEmpty());
        assertEquals("Ridge", activity.binding.trackName.getText().toString());
        ArrayList<String> names = new ArrayList<>();
        for (Object step : activity.items) {
            names.add(((TrackStep) step).getName());
        }
        assertEquals(java.util.Arrays.asList(app.getString(R.string.track_start), "Hut", app.getString(R.string.track_end)), names);
        // The start's figures run over the track's points up to the waypoint.
        TrackStep start = (TrackStep) activity.items.get(0);
        float[] metres = new float[1];
        Location.distanceBetween(25.0, 121.5, 25.001, 121.5, metres);
        assertEquals(metres[0], start.getDistance(), 0.5);
        assertEquals(10.0, start.getEleUp(), 1e-9);

        RecyclerView rows = activity.binding.detailList;
        View hutRow = row(rows, 1);
        assertEquals("Hut", ((TextView) hutRow.findViewById(R.id.tvStepName)).getText().toString());
        View photo = hutRow.findViewById(R.id.ivStepPhoto);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.ivStepPhoto).getVisibility());
        photo.performClick();
        Intent photos = shadowOf(activity).getNextStartedActivity();
        assertNotNull(photos);
        PhotoActivity pager = Robolectric.buildActivity(PhotoActivity.class, photos).setup().get();
        assertEquals(1, pager.binding.photoPager.getAdapter().getCount());
        assertEquals(1, pager.photos.size());
    }

    /**
     * A track's summary (shown on its photo card): the distance adds every hop, height is climbed
     * only after six rises of more than 2 m in a row, and the time runs from the first point to
     * the last.
     */
    @Test
    public void summaryAddsHopsAndCountsClimbAfterSixRises() throws Exception {
        MyTracksTest.freshDatabase();
        Context app = RuntimeEnvironment.getApplication();
        double[] points = {25.0, 121.5, 100, 25.001, 121.5, 103, 25.002, 121.5, 106, 25.003, 121.5, 109,
                25.004, 121.5, 112, 25.005, 121.5, 115, 25.006, 121.5, 118, 25.007, 121.5, 110};
        long id = addTrack("Climb", 0, points);
        double metres = 0;
        for (int i = 3; i < points.length; i += 3) {
            float[] hop = new float[1];
            Location.distanceBetween(points[i - 3], points[i - 2], points[i], points[i + 1], hop);
            metres += hop[0];
        }
        Intent intent = new Intent(app, TrackPhotoActivity.class).putExtra("trackId", (int) id).putExtra("trackName", "Climb");
        TrackPhotoActivity card = Robolectric.buildActivity(TrackPhotoActivity.class, intent).setup().get();
        Online.await(() -> card.binding.walkDistance.getText().length() > 0);
        assertEquals(AppUtils.formatDistance(app, metres), card.binding.walkDistance.getText().toString());
        assertEquals(AppUtils.formatHeight(app, 18), card.binding.eleClimb.getText().toString());
        assertEquals(AppUtils.formatHeight(app, 0), card.binding.eleDrop.getText().toString());
        assertEquals(AppUtils.formatHeight(app, 118), card.binding.maxElevation.getText().toString());
        assertEquals(app.getString(R.string.walk_time, "0", "7"), card.binding.totalTime.getText().toString());
    }
}
