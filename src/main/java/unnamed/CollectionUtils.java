/*
 * Static list helpers that forward to Kotlin's collection functions or to the JDK and follow their
 * rules on copying and mutability.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List helpers with Kotlin's rules (kotlin.collections).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List listOf(Object[] elements) {
        // An empty array gives the shared immutable empty list. A non-empty one gives a fixed-size
        // view backed by the array, so writes to either show in both, and adding or removing
        // throws.
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    // The first count elements; count must not be negative.
    public static List take(int count, Iterable iterable) {
        // Kotlin's take throws IllegalArgumentException for a negative count and returns the whole
        // contents when count is larger than the size.
        return CollectionsKt.take(iterable, count);
    }

    public static List toList(Collection collection) {
        // A new ArrayList, independent of the source, so later changes to either are not shared.
        return new ArrayList(collection);
    }

    // Removes, in place, every element the predicate matches; true when any was removed.
    public static boolean removeMatching(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
