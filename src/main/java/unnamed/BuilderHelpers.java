/*
 * Stateless joins of text pieces into a builder or a string, each returning its result for further
 * appending.
 */
package unnamed;

/**
 * String building steps of the KML writers.
 */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder appendIndexed(StringBuilder builder, String a, int first, String b, int second) {
        // appendIndexed(sb, "p", 3, "-", 4) appends "p3-4" and returns the same builder.
        return builder.append(a).append(first).append(b).append(second);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
