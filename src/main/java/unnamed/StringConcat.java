/*
 * The builder is changed in place, so text it already held starts the result.
 */
package unnamed;

/**
 * Appends three texts to a builder and returns the whole text.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
