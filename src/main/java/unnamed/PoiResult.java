/*
 * An immutable search hit with its id, name, coordinates, tags and categories. getCategoryText
 * joins the category titles for display.
 */
package unnamed;

import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Tag;
import org.mapsforge.poi.storage.PoiCategory;

import java.util.Set;

/** A point of interest found by a POI search. */
public final class PoiResult {
    private final long id;
    private final String name;
    private final double latitude;
    private final double longitude;
    private final Set<Tag> tags;
    private final Set<PoiCategory> categories;
    /**
     * This is kept apart from latitude and longitude as the caller passed it. Nothing here makes
     * the two agree.
     */
    private final LatLong latLong;

    public PoiResult(long id, String name, double latitude, double longitude, Set<Tag> tags,
                     Set<PoiCategory> categories, LatLong latLong) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.tags = tags;
        this.categories = categories;
        this.latLong = latLong;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Set<Tag> getTags() {
        return tags;
    }

    public Set<PoiCategory> getCategories() {
        return categories;
    }

    public LatLong getLatLong() {
        return latLong;
    }

    /** The titles of the categories, comma separated. */
    public String getCategoryText() {
        StringBuilder text = new StringBuilder();
        // A null set is treated as empty and gives "".
        if (categories != null) {
            for (PoiCategory category : categories) {
                // The separator is added only once text exists. Titles Restaurant and Bar give
                // "Restaurant, Bar", in the set's iteration order. If the first title is empty, no
                // comma comes before the second.
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(category.getTitle());
            }
        }
        return text.toString();
    }
}
