/*
 * Builds an in-memory category tree from the poi_categories table of an open SQLite database. The
 * constructor creates an id-keyed TreeMap and loads it once. Loading first creates every category
 * without a parent, then links parents in a second pass, so a parent whose id comes after its
 * child's is already in the map when looked up. The category with the highest id becomes the root.
 */
package org.mapsforge.poi.android.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.mapsforge.poi.storage.AbstractPoiCategoryManager;
import org.mapsforge.poi.storage.DoubleLinkedPoiCategory;
import org.mapsforge.poi.storage.PoiCategory;
import org.mapsforge.poi.storage.UnknownPoiCategoryException;

class AndroidPoiCategoryManager extends AbstractPoiCategoryManager {
	private static final Logger LOGGER = Logger.getLogger(AndroidPoiCategoryManager.class.getName());

	public AndroidPoiCategoryManager(SQLiteDatabase cacheDatabase) {
		this.categoryMap = new TreeMap<Integer, PoiCategory>();
		try {
			// A parent id with no matching category raises UnknownPoiCategoryException; it is
			// logged, and the manager keeps whatever was loaded and linked before it.
			this.loadCategories(cacheDatabase);
		} catch (UnknownPoiCategoryException e) {
			LOGGER.log(Level.SEVERE, e.toString(), e);
		}
	}

	private void loadCategories(SQLiteDatabase cacheDatabase) throws UnknownPoiCategoryException {
		int maxId = 0;

		Map<PoiCategory, Integer> parentMap = new HashMap<PoiCategory, Integer>();

		Cursor catCursor = null;
		try {
			catCursor = cacheDatabase.rawQuery(
					"SELECT * FROM poi_categories ORDER BY id ASC;", null);


			// Columns are read by position: 0 as id, 1 as title and 2 as parent id.
			while (catCursor.moveToNext()) {
				int id = catCursor.getInt(0);
				String title = catCursor.getString(1);
				int parent = catCursor.getInt(2);

				DoubleLinkedPoiCategory category = new DoubleLinkedPoiCategory(title, null, id);
				this.categoryMap.put(id, category);
				parentMap.put(category, parent);

				if (id > maxId) {
					maxId = id;
				}
			}
		} catch (Exception e) {
			// A query or read error ends the loop and is logged; categories read before it stay in
			// the map and are still linked below.
			LOGGER.log(Level.SEVERE, e.toString(), e);
		} finally {
			try {
				if (catCursor != null) {
					catCursor.close();
				}
			} catch (Exception e) {
				LOGGER.log(Level.SEVERE, e.toString(), e);
			}
		}

		// check for possible root category
		this.rootCategory = this.getPoiCategoryByID(maxId);
		// Removing the root from parentMap means it never gets a parent, whatever its parent
		// column holds.
		parentMap.remove(this.rootCategory);

		// wire up parent relations
		for (PoiCategory category : parentMap.keySet()) {
			PoiCategory parent = this.getPoiCategoryByID(parentMap.get(category));
			category.setParent(parent);
		}
	}
}
