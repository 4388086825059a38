/*
 * Both methods return the same text: prefix then value in decimal, e.g. "count " and 3 give "count
 * 3".
 */
package unnamed;

/** Messages made of a fixed text followed by a number. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String concatMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String append(int value, String prefix) {
        return prefix + value;
    }
}
