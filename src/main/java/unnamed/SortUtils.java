/*
 * Lists of zero or one element are left as they are without calling the comparator; longer ones go
 * to Collections.sort and are sorted in place.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts a list in place; the sort is stable, so equal elements keep their order.
 */
public final class SortUtils {
    private SortUtils() {
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
