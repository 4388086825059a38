/*
 * take returns a new list: a count above the size keeps every entry, and a negative count throws
 * IllegalArgumentException.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers the code calls by name: subListFrom keeps the first count entries (Kotlin's take).
 */
public final class ListHelper {
    private ListHelper() {
    }

    public static List subListFrom(int count, List list) {
        return CollectionsKt.take(list, count);
    }
}
