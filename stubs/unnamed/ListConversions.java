// Stand-in for a Kotlin collections helper (kotlin-stdlib, served) under the name the sign-in code
// uses: a copy of a collection as a list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListConversions {
    private ListConversions() {
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
