/*
 * Joins strings through a StringBuilder.
 */
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    /**
     * Appends the parts to builder in order and returns the whole text.
     */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        // Earlier contents of the builder are kept, so they lead the result; a null part adds the
        // text null.
        return builder.toString();
    }

    public static String concatAll(String... parts) {
        // concatAll("a", "b", "c") gives "abc".
        return appendAll(new StringBuilder(), parts);
    }
}
