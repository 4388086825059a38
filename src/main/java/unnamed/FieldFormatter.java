/*
 * Stateless static helpers in a class that cannot be instantiated. The Bundle methods all delegate
 * to bundleOf. The string methods use plain concatenation, so null parts print as "null".
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;

/**
 * Text, Bundle and number helpers left by the code shrinker, reached under one name.
 * bundleOf, toBundle and createBundle hold one string extra, the way the banner requests ask
 * for a collapsible banner ("collapsible" = "bottom").
 */
public final class FieldFormatter {
    private FieldFormatter() {
    }

    /** The column's value as a double; SQLite converts stored text. */
    public static double readDouble(Cursor cursor, int column) {
        return cursor.getDouble(column);
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle toBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    /** The prefix, then the value: "_TRACK = 12". */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /**
     * Gives the same result as withPrefix: withLong(12, "_TRACK = ") returns "_TRACK = 12".
     */
    public static String withLong(long value, String prefix) {
        return prefix + value;
    }

    /**
     * join("a", null, "b") returns "anullb".
     */
    public static String join(String first, Object second, String third) {
        return first + second + third;
    }

    /**
     * appendPair(b, "size ", 3, "x", 4) appends "size 3x4" and returns nothing, since the builder
     * is changed in place.
     */
    public static void appendPair(StringBuilder builder, String label, int first, String separator, int second) {
        builder.append(label).append(first).append(separator).append(second);
    }

    public static void appendAll(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Linear interpolation from start towards end by fraction, added to base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        // The arguments run end, then start: interpolate(10, 2, 0.25f, 2) gives (10 - 2) * 0.25 +
        // 2 = 4. When base equals start, this is ordinary linear interpolation.
        return ((end - start) * fraction) + base;
    }
}
