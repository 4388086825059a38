/*
 * Looks up points of interest in a mapsforge POI store that lie inside a bounding box and whose
 * stored data contains the given name, optionally limited to categories picked from prefixed
 * entries. The constructor submits a LoadTask, with a main-looper Handler, to a fresh cached pool.
 * search builds a name pattern and a category filter. It then either calls findInRect or runs raw
 * SQL from buildQuery on database, fetching tags and categories for each row through loadTags and
 * loadCategories. It finally merges the POIs into results by id.
 */
package unnamed;

import org.mapsforge.core.model.Tag;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dorvivel.tracks.AppSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.mapsforge.poi.storage.ExactMatchPoiCategoryFilter;
import org.mapsforge.poi.storage.PoiCategory;
import org.mapsforge.poi.storage.PoiCategoryManager;
import org.mapsforge.poi.storage.PoiPersistenceManager;
import org.mapsforge.poi.storage.PointOfInterest;
import org.mapsforge.poi.storage.UnknownPoiCategoryException;
import android.database.sqlite.SQLiteDatabase;
import org.mapsforge.core.model.BoundingBox;
import kotlin.jvm.internal.Intrinsics;

public final class PoiSearch
{
	public final BoundingBox bounds;
	public final String name;
	public final PoiPersistenceManager persistenceManager;
	/**
	 * Entries are Strings; search uses only those containing categoryPrefix, and null means no
	 * category filter at all.
	 */
	public final List categoryList;
	public final String categoryPrefix;
	/**
	 * Never cleared here, so it grows across search calls; search deduplicates into it by id and
	 * returns this same list.
	 */
	public final ArrayList<PoiResult> results;
	public final PoiCategoryManager categoryManager;
	public String locale;
	public final ArrayList<PointOfInterest> pois;
	public final String logTag;
	public final String sqlSelectPoiCategory = "SELECT poi_data.id, poi_data.category FROM poi_data WHERE poi_data.id = ?;";
	public final String sqlSelectCategoryMap = "SELECT poi_category_map.id, poi_category_map.category FROM poi_category_map WHERE poi_category_map.id = ?;";
	public final String sqlSelectPoiData = "SELECT poi_data.id, poi_data.data FROM poi_data WHERE poi_data.id = ?;";
	public final String sqlSelectIndex = "SELECT poi_index.id, poi_index.minLat, poi_index.minLon FROM poi_index ";
	public final String sqlJoinPoiData = "JOIN poi_data ON poi_index.id = poi_data.id ";
	/**
	 * Bound in order maxLatitude, maxLongitude, minLatitude, minLongitude, so a point passes when
	 * its stored minLat and minLon lie in the box, edges included.
	 */
	public final String sqlWhereRect = "WHERE poi_index.minLat <= ? AND poi_index.minLon <= ? AND poi_index.minLat >= ? AND poi_index.minLon >= ?";
	public final String sqlNameLike = " AND poi_data.data LIKE ?";
	public final String sqlJoinCategoryMap = "JOIN poi_category_map ON poi_index.id = poi_category_map.id ";
	public final String sqlCategoryIn = "poi_category_map.category IN (";
	public final String sqlDataCategoryIn = "poi_data.category IN (";
	/**
	 * Not assigned in the constructor; it must hold an open database before the raw SQL path of
	 * search, loadTags or loadCategories runs.
	 */
	public SQLiteDatabase database;

	public PoiSearch(BoundingBox bounds, String name, PoiPersistenceManager persistenceManager, ArrayList categoryList, String categoryPrefix, TaskHolder taskHolder)
	{
		this.bounds = bounds;
		this.name = name;
		this.persistenceManager = persistenceManager;
		this.categoryList = categoryList;
		this.categoryPrefix = categoryPrefix;
		this.results = new ArrayList();
		this.categoryManager = this.persistenceManager.getCategoryManager();
		this.locale = (AppSession.preferences.getString("", null));
		this.pois = new ArrayList();
		this.logTag = PoiSearch.class.getSimpleName();
		StateCell loadedHolder = new StateCell();
		loadedHolder.value = java.util.Collections.emptyList();
		ExecutorService executor = Executors.newCachedThreadPool();
		Handler handler = new Handler(Looper.getMainLooper());
		executor.submit(new LoadTask(this, loadedHolder, handler, taskHolder, 2));
		// Shutting down straight after submit lets the one task run to completion while the pool
		// accepts nothing more; the constructor does not wait for it.
		executor.shutdown();
	}

	// Parses "key=value" lines separated by carriage returns.
	public static HashSet<Tag> parseTags(String str)
	{
		HashSet<Tag> tagSet = new HashSet<>();
		// Splits on carriage return alone; a line without '=' is skipped, so such input yields an
		// empty set.
		String[] lines = (String[]) new kotlin.text.Regex("\r").split(str, 0).toArray(new String[0]);
		for (String line : lines)
		{
			if (StringUtils.indexOfChar(line, '=', 0, 6) > -1)
			{
				String[] parts = (String[]) StringUtils.split(line, new String[]{"="}).toArray(new String[0]);
				String key = parts[0];
				// The value is cut from the line past the key and one separator rather than taken
				// from parts, so name=A=B yields key name and value A=B.
				String value = line.substring(key.length() + 1);
				tagSet.add(new Tag(key, value));
			}
		}
		return tagSet;
	}

	/**
	 * Reads poi_data.category for files below version 2, otherwise poi_category_map, which may
	 * hold several rows per POI. Any failure is logged and returns null rather than a partial set,
	 * and the cursor is closed in every case.
	 */
	public final HashSet<PoiCategory> loadCategories(long poiId)
	{
		String tag = logTag;
		Cursor cursor = null;
		try
		{
			HashSet<PoiCategory> situations = new HashSet<>();
			String query = persistenceManager.getPoiFileInfo().version < 2 ? sqlSelectPoiCategory : sqlSelectCategoryMap;
			cursor = database.rawQuery(query, new String[]{String.valueOf(poiId)});
			while (cursor.moveToNext())
			{
				long categoryId = cursor.getLong(1);
				PoiCategory category = categoryManager.getPoiCategoryByID((int) categoryId);
				// Forces a NullPointerException on a null category so it lands in the catch.
				category.getClass();
				situations.add(category);
			}
			return situations;
		} catch (Exception exception)
		{
			android.util.Log.d(tag, exception.getMessage(), exception);
			return null;
		} finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				} catch (Exception e)
				{
					android.util.Log.d(tag, e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Merges the tags parsed from every data row of the POI; like loadCategories, it logs and
	 * returns null on any failure and always closes the cursor.
	 */
	public final HashSet loadTags(long poiId)
	{
		String tag = logTag;
		Cursor cursor = null;
		try
		{
			HashSet<Tag> hashSet = new HashSet<>();
			cursor = database.rawQuery(sqlSelectPoiData, new String[]{String.valueOf(poiId)});
			while (cursor.moveToNext())
			{
				final String str = cursor.getString(1);
				hashSet.addAll(parseTags(str));
			}
			return hashSet;
		} catch (Exception exception)
		{
			android.util.Log.d(tag, exception.getMessage(), exception);
			return null;
		} finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				} catch (Exception e)
				{
					android.util.Log.d(tag, e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Builds a SELECT of id, minLat and minLon from poi_index with its joins, the box test, an
	 * optional category group, one LIKE per pattern and a bound LIMIT. Placeholders run four box
	 * values, then patternCount patterns, then the limit, and search must bind them in that order.
	 */
	public final String buildQuery(ExactMatchPoiCategoryFilter filter, int patternCount, int version)
	{
		StringBuilder sqlQuery = new StringBuilder(sqlSelectIndex);
		if (version < 2)
		{
			sqlQuery.append(sqlJoinPoiData);
		} else
		{
			sqlQuery.append(sqlJoinCategoryMap);
			// poi_data is joined only when LIKE clauses need its data column.
			if (patternCount > 0)
			{
				sqlQuery.append(sqlJoinPoiData);
			}
		}
		sqlQuery.append(sqlWhereRect);
		final Collection acceptedCategories = filter.getAcceptedSuperCategories();
		String filterQuery;
		if (acceptedCategories.isEmpty())
		{
			filterQuery = "";
		} else
		{
			StringBuilder filterBuilder = new StringBuilder(" AND (");
			Iterator iterator = acceptedCategories.iterator();
			while (iterator.hasNext())
			{
				PoiCategory category = (PoiCategory) iterator.next();
				Collection deepChildren = category.deepChildren();
				// The super category joins its own descendants, so one with id 5 and children 6
				// and 7 gives a single IN list holding all three ids. Several super categories are
				// ORed inside one parenthesised group.
				deepChildren.add(category);
				if (version < 2)
				{
					filterBuilder.append(sqlDataCategoryIn);
				} else
				{
					filterBuilder.append(sqlCategoryIn);
				}
				Iterator categoryIterator = deepChildren.iterator();
				while (categoryIterator.hasNext())
				{
					PoiCategory child = (PoiCategory) categoryIterator.next();
					// Category ids go into the SQL text as integers, not as bound parameters.
					filterBuilder.append(child.getID());
					if (categoryIterator.hasNext())
					{
						filterBuilder.append(", ");
					}
				}
				filterBuilder.append(")");
				if (iterator.hasNext())
				{
					filterBuilder.append(" OR ");
				}
			}
			filterBuilder.append(")");
			filterQuery = filterBuilder.toString();
		}
		sqlQuery.append(filterQuery);
		int i = 0;
		while (i < patternCount)
		{
			sqlQuery.append(sqlNameLike);
			i++;
		}
		sqlQuery.append(" LIMIT ?;");
		return sqlQuery.toString();
	}

	public final ArrayList search()
	{
		ArrayList patterns = new ArrayList();
		// The name pattern is always added, so the raw SQL path gets exactly one LIKE clause.
		patterns.add(new Tag("name", this.name));
		ExactMatchPoiCategoryFilter filter = new ExactMatchPoiCategoryFilter();
		if (this.categoryList != null)
		{
			for (Object entry : this.categoryList)
			{
				String categoryEntry = (String) entry;
				if (!StringUtils.contains(categoryEntry, this.categoryPrefix))
				{
					continue;
				}
				try
				{
					// Integer.parseInt throws NumberFormatException for a non-numeric id, which
					// this catch does not handle, so it propagates out of search.
					PoiCategoryManager manager = this.categoryManager;
					// The category id is the part before the "@"
					filter.addCategory(manager.getPoiCategoryByID(Integer.parseInt(categoryEntry.substring(0, StringUtils.indexOf(categoryEntry, "@", 0, 6)))));
				} catch (UnknownPoiCategoryException unknownCategoryException)
				{
					unknownCategoryException.printStackTrace();
				}
			}
		}
		PoiPersistenceManager poiManager = this.persistenceManager;
		Log.d("TAG", "" + poiManager.getPoiFileInfo().version);
		Collection found;
		// Files above version 2 go through findInRect. Versions 2 and below use the raw SQL below:
		// version 2 joins poi_category_map, and older files use poi_data.category.
		if (poiManager.getPoiFileInfo().version > 2)
		{
			found = this.persistenceManager.findInRect(this.bounds, filter, patterns, null, Integer.MAX_VALUE, true);
		} else
		{
			BoundingBox bb = this.bounds;
			String logTag = this.logTag;
			ArrayList poiList = this.pois;
			poiList.clear();
			Cursor cursor = null;
			try
			{
				int size = patterns.size();
				int version = poiManager.getPoiFileInfo().version;
				String query = buildQuery(filter, size, version);
				ArrayList queryArgs = new ArrayList();
				queryArgs.add(String.valueOf(bb.maxLatitude));
				queryArgs.add(String.valueOf(bb.maxLongitude));
				queryArgs.add(String.valueOf(bb.minLatitude));
				queryArgs.add(String.valueOf(bb.minLongitude));
				if (size > 0)
				{
					Iterator iterator = patterns.iterator();
					while (iterator.hasNext())
					{
						Tag pattern = (Tag) iterator.next();
						if (pattern == null)
						{
							continue;
						}
						// For key name and value Cafe the argument becomes %name=Cafe%, matching
						// that text anywhere in the data column.
						String key = pattern.key;
						// A "*" key matches the value under any key
						queryArgs.add("%" + (Intrinsics.areEqual(key, "*") ? "" : key + "=") + pattern.value + "%");
					}
				}
				queryArgs.add(String.valueOf(Integer.MAX_VALUE));
				String[] params = (String[]) queryArgs.toArray(new String[0]);
				cursor = this.database.rawQuery(query, params);
				while (cursor.moveToNext())
				{
					long id = cursor.getLong(0);
					double latitude = cursor.getDouble(1);
					double longitude = cursor.getDouble(2);
					// Each row triggers two more queries; either result may be null if its query
					// fails.
					HashSet tags = loadTags(id);
					HashSet categories = loadCategories(id);
					poiList.add(new PointOfInterest(id, latitude, longitude, tags, categories));
				}
			} catch (Exception exception)
			{
				// A failure midway keeps the POIs read so far, and they are still merged into the
				// results.
				android.util.Log.d(logTag, exception.getMessage(), exception);
			} finally
			{
				if (cursor != null)
				{
					try
					{
						cursor.close();
					} catch (Exception closeException)
					{
						android.util.Log.d(logTag, closeException.getMessage(), closeException);
					}
				}
			}
			found = poiList;
		}

		ArrayList<PoiResult> resultList = this.results;
		Iterator poiIterator = found.iterator();
		nextPoi:
		while (poiIterator.hasNext())
		{
			PointOfInterest poi = (PointOfInterest) poiIterator.next();
			PoiResult result = new PoiResult(poi.getId(), poi.getName(), poi.getLatitude(), poi.getLongitude(), poi.getTags(), poi.getCategories(), poi.getLatLong());
			long id = poi.getId();
			// Each new POI is compared with every stored result, so one already seen in this call
			// or an earlier call is skipped.
			for (PoiResult existing : resultList)
			{
				if (existing.getId() == id)
				{
					continue nextPoi;
				}
			}
			resultList.add(result);
		}
		return resultList;
	}
}
