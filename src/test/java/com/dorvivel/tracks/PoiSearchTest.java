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

import java.io.File;
import java.nio.file.Files;

import unnamed.MapLayerController;
import unnamed.PoiResult;

/** POI search: the offline map's POI file offers its categories and finds points by category and name. */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchTest {

    @Test
    public void categoriesAndNameSearchTheChosenMapsPoiFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File map = new File(context.getExternalFilesDir("map"), "Taipei.map");
        Files.write(map.toPath(), OfflineMapTest.mapFile());
        String poi = map.getPath().replace(".map", ".poi");
        poiFile(poi);
        // Choosing the map picks the POI file beside it; the map page reads the map's area.
        AppSession.addCurrentMap(map.getPath());
        new MapLayerController(context, map.getPath());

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

    /** A POI file in the library's own schema: Tourism > Alpine hut and Amenity > Toilets, three points. */
    static void poiFile(String path) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        for (String create : new String[] {DbConstants.CREATE_CATEGORIES_STATEMENT, DbConstants.CREATE_CATEGORY_MAP_STATEMENT,
                DbConstants.CREATE_DATA_STATEMENT, DbConstants.CREATE_INDEX_STATEMENT, DbConstants.CREATE_METADATA_STATEMENT}) {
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
            db.execSQL(DbConstants.INSERT_INDEX_STATEMENT, new Object[] {point[0], point[1], point[2]});
            db.execSQL(DbConstants.INSERT_DATA_STATEMENT, new Object[] {point[0], point[3]});
            db.execSQL(DbConstants.INSERT_CATEGORY_MAP_STATEMENT, new Object[] {point[0], point[4]});
        }
        Object[][] metadata = {{"bounds", "25.03,121.5,25.05,121.53"}, {"date", 1700000000000L}, {"version", 3},
                {"ways", "false"}, {"writer", "test"}};
        for (Object[] entry : metadata) {
            db.execSQL(DbConstants.INSERT_METADATA_STATEMENT, entry);
        }
        db.close();
    }
}
