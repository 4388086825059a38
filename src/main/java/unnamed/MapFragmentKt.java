/*
 * Counts back from a list's end to pick one element.
 */
package unnamed;

import java.util.List;

/** A list helper of the map page. */
public final class MapFragmentKt {
    private MapFragmentKt() {}

    /** The element fromEnd places from the end: 1 is the last one. */
    public static Object getElementAt(int fromEnd, List list) {
        // With 4 elements, fromEnd 1 reads index 3; a fromEnd outside 1..size makes get throw.
        return list.get(list.size() - fromEnd);
    }
}
