package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapsforge.poi.storage.DbConstants;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.MapFragment;
import unnamed.MapLayerController;
import unnamed.PoiResult;

/** POI search: the offline map's POI file offers its categories and finds points by category and name. */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchTest {
    static final String INDEX_V2 = "CREATE TABLE poi_index (id INTEGER, minLat REAL, maxLat REAL, minLon REAL, maxLon REAL, PRIMARY KEY (id));";

    @Test
    public void categoriesAndNameSearchTheChosenMapsPoiFile() throws Exception {
        String poi = chooseMap(3);

        PoiActivity activity = Robolectric.buildActivity(PoiActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.rvCategory);
        Online.await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 2000);
        assertEquals("Amenity", ((TextView) categories.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // The ticked category is stored; it takes in its subcategories when searching.
        ((CheckBox) categories.getChildAt(1).findViewById(R.id.cbCategory)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String stored = AppSession.preferences.getString("poi_category", null);
        assertEquals("[\"1@" + poi + "\"]", stored);

        ((EditText) activity.findViewById(R.id.etSearch)).setText(" Paiyun ");
        activity.findViewById(R.id.ivSearch).performClick();
        Online.await(() -> !activity.poiResults.isEmpty());
        assertEquals(1, activity.poiResults.size());
        assertEquals("Paiyun Lodge", ((PoiResult) activity.poiResults.get(0)).getName());
        assertEquals(1, activity.activityBinding.viewPager.getCurrentItem());
    }

    /**
     * A version-2 POI file (its index of boxes) gives the hits a version-3 file gives, by name,
     * category or both; with the area box ticked only what the map last showed is searched.
     */
    @Test
    public void versionTwoFileAndTheShownAreaFindTheirHits() throws Exception {
        String poi = chooseMap(2);
        // The map page shows a small area around the lodge only.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MapFragment) {
                ((MapFragment) fragment).currentZoom = 17;
                ((MapFragment) fragment).moveCamera(new LatLng(25.04, 121.51), false);
            }
        }

        PoiActivity activity = Robolectric.buildActivity(PoiActivity.class).setup().get();
        assertEquals(Arrays.asList("Paiyun Lodge", "Paiyun Toilets"), search(activity, "Paiyun"));
        // Tourism ticked, as the category list stores it.
        AppSession.preferences.edit().putString("poi_category", "[\"1@" + poi + "\"]").commit();
        activity = Robolectric.buildActivity(PoiActivity.class).setup().get();
        assertEquals(Arrays.asList("Other Hut", "Paiyun Lodge"), search(activity, ""));
        assertEquals(Arrays.asList("Paiyun Lodge"), search(activity, "Paiyun"));
        activity.findViewById(R.id.cbMapArea).performClick();
        assertEquals(Arrays.asList("Paiyun Lodge"), search(activity, ""));
        // Unticked again, the whole map is searched.
        activity.findViewById(R.id.cbMapArea).performClick();
        assertEquals(Arrays.asList("Other Hut", "Paiyun Lodge"), search(activity, ""));
        // With Amenity ticked too, the points of either category are found.
        AppSession.preferences.edit().putString("poi_category", "[\"1@" + poi + "\", \"3@" + poi + "\"]").commit();
        activity = Robolectric.buildActivity(PoiActivity.class).setup().get();
        assertEquals(Arrays.asList("Other Hut", "Paiyun Lodge", "Paiyun Toilets"), search(activity, ""));
    }

    /** Chooses an offline map with a POI file of the given version beside it, and answers that file's path. */
    private static String chooseMap(int version) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File map = new File(context.getExternalFilesDir("map"), "Taipei.map");
        Files.write(map.toPath(), OfflineMapTest.mapFile());
        String poi = map.getPath().replace(".map", ".poi");
        poiFile(poi, version);
        // Choosing the map picks the POI file beside it; the map page reads the map's area.
        AppSession.addCurrentMap(map.getPath());
        new MapLayerController(context, map.getPath());
        return poi;
    }

    /** The names found for query, in the order listed. */
    private static List<String> search(PoiActivity activity, String query) throws Exception {
        activity.poiResults.clear();
        ((EditText) activity.findViewById(R.id.etSearch)).setText(query);
        activity.findViewById(R.id.ivSearch).performClick();
        Online.await(() -> !activity.poiResults.isEmpty());
        List<String> names = new ArrayList<>();
        for (Object result : activity.poiResults) {
            names.add(((PoiResult) result).getName());
        }
        Collections.sort(names);
        return names;
    }

    /**
     * A POI file in the library's own schema: Tourism > Alpine hut and Amenity > Toilets, three points;
     * version 2 indexes each point as a box (the host's SQLite has no R-tree module).
     */
    static void poiFile(String path, int version) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        for (String create : new String[] {DbConstants.CREATE_CATEGORIES_STATEMENT, DbConstants.CREATE_CATEGORY_MAP_STATEMENT,
                DbConstants.CREATE_DATA_STATEMENT, version == 2 ? INDEX_V2 : DbConstants.CREATE_INDEX_STATEMENT,
                DbConstants.CREATE_METADATA_STATEMENT}) {
            db.execSQL(create);
        }
        // The root is the category with the highest id.
        Object[][] categories = {{1, "Tourism", 5}, {2, "Alpine hut", 1}, {3, "Amenity", 5}, {4, "Toilets", 3}, {5, "root", null}};
        for (Object[] category : categories) {
            db.execSQL(DbConstants.INSERT_CATEGORIES_STATEMENT, category);
        }
        Object[][] points = {{1, 25.04, 121.51, "name=Paiyun Lodge", 2}, {2, 25.04, 121.52, "name=Paiyun Toilets", 4},
                {3, 25.045, 121.515, "name=Other Hut", 2}};
        for (Object[] point : points) {
            db.execSQL(version == 2 ? "INSERT INTO poi_index VALUES (?, ?, ?, ?, ?);" : DbConstants.INSERT_INDEX_STATEMENT, version == 2
                    ? new Object[] {point[0], point[1], point[1], point[2], point[2]} : new Object[] {point[0], point[1], point[2]});
            db.execSQL(DbConstants.INSERT_DATA_STATEMENT, new Object[] {point[0], point[3]});
            db.execSQL(DbConstants.INSERT_CATEGORY_MAP_STATEMENT, new Object[] {point[0], point[4]});
        }
        Object[][] metadata = {{"bounds", "25.03,121.5,25.05,121.53"}, {"date", 1700000000000L}, {"version", version},
                {"ways", "false"}, {"writer", "test"}};
        for (Object[] entry : metadata) {
            db.execSQL(DbConstants.INSERT_METADATA_STATEMENT, entry);
        }
        db.close();
    }
}
