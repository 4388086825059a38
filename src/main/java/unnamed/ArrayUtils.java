/*
 * Stateless static array helpers; each works only on the arrays passed in.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Array helpers: lookups, fills, copies and conversion to a set. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The first index of value in array (equals, null allowed), or -1. */
    public static int indexOf(Object value, Object[] array) {
        for (int i = 0; i < array.length; i++) {
            // A null value matches only null elements, so equals is never called on null.
            if (value == null ? array[i] == null : value.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfString(String value, String[] array) {
        // Same search as indexOf; String equality compares contents.
        return indexOf(value, array);
    }

    /** Sets array[from, to) to value. */
    public static void fill(int from, int to, Object value, Object[] array) {
        // Throws when from > to or when either bound lies outside the array.
        Arrays.fill(array, from, to, value);
    }

    /** Copies the whole of source to the start of destination. */
    public static void copyInto(int destinationOffset, int startIndex, int defaults, Object[] source,
                                Object[] destination) {
        System.arraycopy(source, 0, destination, 0, source.length);
    }

    /** The elements in array order, without repeats. */
    public static Set toSet(Object[] array) {
        // LinkedHashSet keeps only the first occurrence of each element, in its original position,
        // so {a, b, a} gives [a, b].
        return new LinkedHashSet(Arrays.asList(array));
    }
}
