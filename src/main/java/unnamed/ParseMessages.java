/*
 * Builds the error text for a date-time string that failed to parse, choosing the wording by where
 * parsing stopped.
 */
package unnamed;

/** The message of a date-time text that doesn't match its format. */
public final class ParseMessages {
    private ParseMessages() {
    }

    /** position is where the parse stopped; the rest of the text from there is quoted. */
    public static String formatMismatch(int position, String text) {
        if (position <= 0) {
            return "Invalid format: \"" + text + '"';
        }
        // A position at or past the end means the text ran out before the format did.
        if (position >= text.length()) {
            return "Invalid format: \"" + text + "\" is too short";
        }
        // Example: text "12:3x" with position 4 quotes "x" as the malformed part.
        return "Invalid format: \"" + text + "\" is malformed at \"" + text.substring(position) + '"';
    }
}
