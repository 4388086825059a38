/*
 * Reflection is allowed only when the filter list is null or empty; any filter at all blocks it.
 */
package unnamed;

import java.util.List;

/**
 * Reflection access filters of the JSON reader: reflection is allowed only when no filter is set.
 */
public final class FilterHelper {
    private FilterHelper() {
    }

    public static boolean checkFilters(List filters) {
        return filters == null || filters.isEmpty();
    }
}
