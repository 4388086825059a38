/*
 * Both methods pass their work on: sort to SortUtils.sortWith, and take to CollectionUtils.take,
 * with the count as the first argument.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * List helpers: a stable in-place sort, and the first n elements.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static void sort(List list, Comparator comparator) {
        SortUtils.sortWith(list, comparator);
    }

    public static List take(int count, Iterable iterable) {
        return CollectionUtils.take(count, iterable);
    }
}
