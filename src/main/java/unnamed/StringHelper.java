/*
 * Each part goes through StringBuilder.append(Object), so null parts appear as "null", and no
 * parts give an empty string.
 */
package unnamed;

/** Joins its parts into one string, in order; the shrinker's string concatenation helper. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
