/*
 * Tests the track statistics screen and the photo-card summary against tracks written straight
 * into a fresh database through MyTracksTest's helpers. Each test clears the database first and
 * stores points as flat triples of latitude, longitude and height. It then builds the activity
 * under Robolectric and waits with Online.await until the figures have loaded before asserting.
 * The expected figures are worked out from the point lists, so any change to a list means
 * reworking the numbers in the asserts.
 */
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
import unnamed.TrackDetailBinding;
import unnamed.TrackStep;

/**
 * A track's statistics option opens TrackDetailActivity: its start, waypoints and end with the
 * distance and height figures; a waypoint's photos open in PhotoActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackStepsTest {

    /** A walk of 13 points a minute apart, 25.000 to 25.012 N, up from 100 m to 160 m and down again. */
    static long walk() {
        // There are 13 points of three values each, so 13 × 3 = 39 doubles.
        double[] points = new double[39];
        for (int i = 0; i < 13; i++) {
            points[3 * i] = 25.0 + i / 1000.0;
            points[3 * i + 1] = 121.5;
            // Height peaks at i = 6. For example, i = 0 gives 160 - 10 × 6 = 100, i = 3 gives 130,
            // i = 6 gives 160, and i = 12 gives 100 again.
            points[3 * i + 2] = 160 - 10 * Math.abs(6 - i);
        }
        return addTrack("Ridge", 0, points);
    }

    /**
     * The statistics screen shows the track's figures, then its start, waypoints and end, each
     * with the leg to the next one; a waypoint's photos open in PhotoActivity.
     */
    @Test
    public void statisticsShowFiguresAndStepsWithTheirLegs() throws Exception {
        MyTracksTest.freshDatabase();
        Context app = RuntimeEnvironment.getApplication();
        long id = walk();
        TrackDatabase.insertWaypoint(app, id, "Hut", new LatLng(25.003, 121.5), "130", "shelter", "2024-05-01T10:03:30Z");
        TrackDatabase.insertWaypoint(app, id, "Peak", new LatLng(25.006, 121.5), "160", "top", "2024-05-01T10:06:30Z");
        // Column 0 of the first waypoint row is used as Hut's id for the photo, so this relies on
        // Hut coming back first.
        android.database.Cursor wpt = TrackDatabase.queryTrackWaypoints(app, id);
        wpt.moveToFirst();
        int hut = wpt.getInt(0);
        wpt.close();
        TrackDatabase.insertWaypointPhoto(app, id, hut, "/sdcard/Pictures/hut.jpg");

        MyTracksActivity list = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        // Option 9 on row 0 is taken to be the statistics option; the intent it starts is replayed
        // into TrackDetailActivity below.
        pickOption(list, 0, 9);
        Intent detail = shadowOf(list).getNextStartedActivity();
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class, detail).setup().get();
        // The steps load after setup, so the test waits until items fill before it reads any
        // figure.
        Online.await(() -> !activity.items.isEmpty());
        TrackDetailBinding figures = activity.binding;
        assertEquals("Ridge", figures.trackName.getText().toString());
        // Twelve hops of 0.001° latitude, about 110.75 m each, give 1.329 km; over 12 minutes (0.2
        // h) that is about 6.646 km/h.
        assertEquals("1.329 km", figures.walkDistance.getText().toString());
        assertEquals("0 h 12 min", figures.totalTime.getText().toString());
        assertEquals("6.646 km/h", figures.walkSpeed.getText().toString());
        // Heights go up from 100 m to 160 m and back down to 100 m, so there is 60 m each way and
        // 160 m is the highest point.
        assertEquals("60 m", figures.elevationUp.getText().toString());
        assertEquals("60 m", figures.elevationDown.getText().toString());
        assertEquals("160 m", figures.maxElevation.getText().toString());
        ArrayList<String> names = new ArrayList<>();
        for (Object step : activity.items) {
            names.add(((TrackStep) step).getName());
        }
        assertEquals(java.util.Arrays.asList(app.getString(R.string.track_start), "Hut", "Peak", app.getString(R.string.track_end)), names);
        // Each leg runs from its step over the track's points into the next step.
        TrackStep peak = (TrackStep) activity.items.get(2);
        // From Peak (25.006) to the end (25.012) there are six hops, about 6 × 110.8 ≈ 665 m, all
        // downhill from 160 m to 100 m. Both sides go through formatDistance, so they only need to
        // agree as displayed.
        assertEquals(AppUtils.formatDistance(app, 665), AppUtils.formatDistance(app, peak.getDistance()));
        assertEquals(0.0, peak.getEleUp(), 1e-9);
        assertEquals(60.0, peak.getEleDown(), 1e-9);
        TrackStep start = (TrackStep) activity.items.get(0);
        // The start's leg climbs from 100 m to Hut's 130 m.
        assertEquals(30.0, start.getEleUp(), 1e-9);

        RecyclerView rows = activity.binding.detailList;
        // Only Hut has a photo, so its row shows the photo view while the start row's stays gone.
        View hutRow = row(rows, 1);
        assertEquals("Hut", ((TextView) hutRow.findViewById(R.id.tvStepName)).getText().toString());
        View photo = hutRow.findViewById(R.id.ivStepPhoto);
        assertEquals(View.VISIBLE, photo.getVisibility());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.ivStepPhoto).getVisibility());
        // The click should open PhotoActivity with Hut's single photo.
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
        // Heights run from 100 to 118 in six rises of 3 m each, then one fall of 8 m to 110.
        double[] points = {25.0, 121.5, 100, 25.001, 121.5, 103, 25.002, 121.5, 106, 25.003, 121.5, 109,
                25.004, 121.5, 112, 25.005, 121.5, 115, 25.006, 121.5, 118, 25.007, 121.5, 110};
        long id = addTrack("Climb", 0, points);
        double metres = 0;
        // The expected distance sums Location.distanceBetween over the seven hops between
        // consecutive points.
        for (int i = 3; i < points.length; i += 3) {
            float[] hop = new float[1];
            Location.distanceBetween(points[i - 3], points[i - 2], points[i], points[i + 1], hop);
            metres += hop[0];
        }
        // The track id goes in as an int extra.
        Intent intent = new Intent(app, TrackPhotoActivity.class).putExtra("trackId", (int) id).putExtra("trackName", "Climb");
        TrackPhotoActivity card = Robolectric.buildActivity(TrackPhotoActivity.class, intent).setup().get();
        Online.await(() -> card.binding.walkDistance.getText().length() > 0);
        assertEquals(AppUtils.formatDistance(app, metres), card.binding.walkDistance.getText().toString());
        // All six 3 m rises count, so 100 → 118 gives 18 m climbed. The single 8 m fall is not
        // counted as drop, and the highest point is 118 m.
        assertEquals(AppUtils.formatHeight(app, 18), card.binding.eleClimb.getText().toString());
        assertEquals(AppUtils.formatHeight(app, 0), card.binding.eleDrop.getText().toString());
        assertEquals(AppUtils.formatHeight(app, 118), card.binding.maxElevation.getText().toString());
        // Eight points give seven intervals, shown as 0 hours and 7 minutes.
        assertEquals(app.getString(R.string.walk_time, "0", "7"), card.binding.totalTime.getText().toString());
    }
}
