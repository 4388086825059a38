/*
 * Gathers small static helpers. Many int-to-ordinal aliases all call ordinalOf, and statusValues
 * generates the matching 1-based values. The rest read a list from its end, join strings and write
 * an int preference in one step.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

/**
 * Enum-ordinal and text helpers left by the code shrinker, reached under one name. The
 * shrinker turned small enums into ints: a value v stands for the constant of ordinal v - 1,
 * so 0 means none (protobuf's MethodToInvoke, Firebase's registration status, mapsforge's
 * alignments and tile edges).
 */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    /** The ordinal of the enum value v; 0 is no value and fails like a null enum. */
    public static int ordinalOf(int value) {
        // 0 throws NullPointerException, so a missing value fails where it is used. Otherwise the
        // value is shifted down by one: 1 gives 0 and 4 gives 3.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /**
     * ordinal and every alias below it, through statusIndex, return ordinalOf(value) unchanged;
     * they differ only in name.
     */
    public static int ordinal(int value) {
        return ordinalOf(value);
    }

    public static int toOrdinal(int value) {
        return ordinalOf(value);
    }

    public static int methodIndex(int method) {
        return ordinalOf(method);
    }

    public static int methodOrdinal(int method) {
        return ordinalOf(method);
    }

    public static int toMethodOrdinal(int method) {
        return ordinalOf(method);
    }

    public static int getMethodCode(int method) {
        return ordinalOf(method);
    }

    public static int statusIndex(int status) {
        return ordinalOf(status);
    }

    /** The values of an enum of count constants, in order: 1 to count. */
    public static int[] statusValues(int count) {
        // statusValues(3) returns {1, 2, 3}, which ordinalOf maps back to 0, 1 and 2. A count of 0
        // gives an empty array, and a negative count throws NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The element fromEnd places from the end: 1 is the last one. */
    public static Object fromEnd(int fromEnd, List list) {
        // For a list of 4 elements, fromEnd 1 reads index 3 and fromEnd 4 reads index 0. A value
        // of 0, or one above the size, is out of range and throws.
        return list.get(list.size() - fromEnd);
    }

    public static String concat(Object first, String separator, Object second) {
        // A null first becomes "null" through String.valueOf, and concatenation does the same for
        // second, so concat(null, "-", 2) gives "null-2".
        return String.valueOf(first) + separator + second;
    }

    /**
     * Produces the same result as concat.
     */
    public static String join(Object first, String separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * The int is appended in decimal: label "n=" and 5 add "n=5", and the builder keeps the
     * appended text after the call.
     */
    public static String appendValue(StringBuilder builder, String label, int value) {
        return builder.append(label).append(value).toString();
    }

    public static void putIntAndApply(SharedPreferences preferences, String key, int value) {
        // apply does not wait for the disk write.
        preferences.edit().putInt(key, value).apply();
    }
}
