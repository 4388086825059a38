package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MapFragment;
import unnamed.MapMarkerHandle;
import unnamed.TrackDatabase;
import unnamed.TrackRecord;

/** The track list: stored tracks are listed newest first, renamed, picked and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyTracksTest {

    /**
     * Empties the app's tables: the database helper is one per process, so it outlives the
     * application of a single test.
     */
    static void freshDatabase() {
        SQLiteDatabase db = TrackDatabase.getWritableDatabase2(RuntimeEnvironment.getApplication());
        for (String table : new String[] {"trackName", "trackInfo", "trackWpt", "trackWptPhoto", "photoInfo", "photoLatLong"}) {
            db.delete(table, null, null);
        }
    }

    /** A track stored as the app stores it: its name row, then its points (lat, lng, ele). */
    static long addTrack(String name, int type, double... points) {
        Context app = RuntimeEnvironment.getApplication();
        long id = TrackDatabase.insertTrack(app, name, type);
        for (int i = 0; i < points.length; i += 3) {
            TrackDatabase.insertTrackPoint(app, points[i + 1], points[i], points[i + 2],
                    String.format("2024-05-01T10:%02d:00Z", i / 3), id, "", 0);
        }
        return id;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, the list laid out as a frame would. */
    static View row(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of the list, then the option of the track's sheet at the given position. */
    static void pickOption(MyTracksActivity activity, int position, int option) {
        row(activity.findViewById(R.id.recyclerViewTracks), position).performClick();
        idle();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rvTrackOptions), option).performClick();
        idle();
    }

    @Test
    public void listsRenamesPicksAndDeletesTracks() {
        freshDatabase();
        Context app = RuntimeEnvironment.getApplication();
        long ridge = addTrack("Ridge", 0, 25.0, 121.5, 100);
        long lake = addTrack("Lake", 1, 24.0, 121.0, 50);

        MyTracksActivity activity = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerViewTracks);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = row(list, 0).findViewById(R.id.tvTrackName);
        assertEquals("Lake", first.getText().toString());

        pickOption(activity, 1, 3);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText input = rename.findViewById(R.id.etTrackName);
        assertEquals("Ridge", input.getText().toString());
        input.setText("Summit");
        rename.findViewById(R.id.btnConfirm).performClick();
        idle();
        assertEquals("Summit", TrackDatabase.getTrackNameById(app, ridge));
        TextView second = row(list, 1).findViewById(R.id.tvTrackName);
        assertEquals("Summit", second.getText().toString());

        row(list, 0).performLongClick();
        idle();
        assertTrue(((TrackRecord) activity.tracks.get(0)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNavigation).getVisibility());
        BottomNavigationView actions = activity.findViewById(R.id.navigationView);
        activity.navigationListener.onNavigationItemSelected(actions.getMenu().findItem(R.id.action_close_selection));
        assertEquals(View.GONE, activity.findViewById(R.id.llNavigation).getVisibility());

        pickOption(activity, 0, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        idle();
        assertNull(TrackDatabase.getTrackNameById(app, lake));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Summit", ((TrackRecord) activity.tracks.get(0)).getTrackName());
    }

    /** "Show on map" of a stored track hands its GPX back to the map page, which draws its line. */
    @Test
    public void showOnMapDrawsTheStoredTrack() throws Exception {
        freshDatabase();
        addTrack("Ridge", 0, 25.0, 121.5, 100, 25.01, 121.51, 120);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_mytracks);
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        MyTracksActivity activity = Robolectric.buildActivity(MyTracksActivity.class, open).setup().get();
        pickOption(activity, 0, 0);
        Online.await(activity::isFinishing);
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals(Arrays.asList(new LatLng(25.0, 121.5), new LatLng(25.01, 121.51)), TrackImportTest.shownLine(main));
    }

    /**
     * "Edit" opens the last recorded track on the map: only a waypoint with a photo shows the
     * photo badge in its icon.
     */
    @Test
    public void editShowsEachWaypointWithItsOwnPhotoBadge() throws Exception {
        freshDatabase();
        Context app = RuntimeEnvironment.getApplication();
        long id = addTrack("Ridge", 0, 25.0, 121.5, 100, 25.01, 121.51, 120);
        AppSession.shownTrackId = id;
        TrackDatabase.insertWaypoint(app, id, "Hut", new LatLng(25.001, 121.5), "110", "", "2024-05-01T10:00:30Z");
        TrackDatabase.insertWaypoint(app, id, "Peak", new LatLng(25.009, 121.51), "118", "", "2024-05-01T10:00:50Z");
        Cursor hut = TrackDatabase.queryTrackWaypoints(app, id);
        hut.moveToFirst();
        TrackDatabase.insertWaypointPhoto(app, id, hut.getInt(0), "/sdcard/Pictures/hut.jpg");
        hut.close();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_mytracks);
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        MyTracksActivity activity = Robolectric.buildActivity(MyTracksActivity.class, open).setup().get();
        pickOption(activity, 0, 1);
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        MapFragment[] page = new MapFragment[1];
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            page[0] = fragment instanceof MapFragment ? (MapFragment) fragment : page[0];
        }
        Online.await(() -> page[0].waypointMarkers.size() == 2);
        int[] heights = new int[2];
        for (Object marker : page[0].waypointMarkers) {
            BitmapDescriptor icon = ((MapMarkerHandle) marker).holder.options.icon;
            int height = ((Bitmap) ObjectWrapper.unwrap(icon.zza())).getHeight();
            heights[((MapMarkerHandle) marker).getTitle().equals("Hut") ? 0 : 1] = height;
        }
        assertTrue(heights[0] + " " + heights[1], heights[0] > heights[1]);
    }

    static ArrayList<String> shown(MyTracksActivity activity) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            idle();
        }
        ArrayList<String> names = new ArrayList<>();
        for (Object track : activity.adapter.items) {
            names.add(((TrackRecord) track).getTrackName());
        }
        return names;
    }

    /**
     * The type boxes and the search filter all stored tracks (the box state is kept), the search
     * ignoring case and spaces; a track deleted from a filtered list stays gone when the filter
     * is cleared.
     */
    @Test
    public void typeBoxesAndSearchFilterTheStoredTracks() throws Exception {
        freshDatabase();
        addTrack("Red Ridge", 0, 25.0, 121.5, 100);
        addTrack("Lake plan", 1, 24.0, 121.0, 50);
        addTrack("Summit points", 2, 23.0, 120.0, 3000);
        addTrack("Redwood", 0, 22.0, 120.5, 10);
        MyTracksActivity activity = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        CheckBox plan = activity.findViewById(R.id.cbPlan);
        CheckBox coordinates = activity.findViewById(R.id.cbCoordinates);
        EditText search = activity.findViewById(R.id.inputSearch);

        plan.setChecked(false);
        shown(activity); // each change reloads the list; a user makes one at a time
        coordinates.setChecked(false);
        assertEquals(Arrays.asList("Redwood", "Red Ridge"), shown(activity));
        assertEquals(0, AppSession.preferences.getInt("track_filter_type", -1));
        coordinates.setChecked(true);
        assertEquals(Arrays.asList("Redwood", "Summit points", "Red Ridge"), shown(activity));
        assertEquals(4, AppSession.preferences.getInt("track_filter_type", -1));

        search.setText("red r");
        assertEquals(Arrays.asList("Red Ridge"), shown(activity));
        pickOption(activity, 0, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        search.setText("");
        shown(activity);
        plan.setChecked(true);
        assertEquals(Arrays.asList("Redwood", "Summit points", "Lake plan"), shown(activity));
    }
}
