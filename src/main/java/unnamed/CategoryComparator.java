/*
 * Titles are compared with String.compareTo, so the order is case-sensitive, by UTF-16 code unit.
 */
package unnamed;

import org.mapsforge.poi.storage.PoiCategory;

import java.util.Comparator;

/** Orders POI categories by title, at each level of the category tree (kinds 10, 11, 12). */
public final class CategoryComparator implements Comparator {
    public final int kind;

    public CategoryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        String first = ((PoiCategory) a).getTitle();
        String second = ((PoiCategory) b).getTitle();
        // Null titles sort first: null against "A" gives -1, and two nulls give 0.
        return first == null ? (second == null ? 0 : -1) : second == null ? 1 : first.compareTo(second);
    }
}
