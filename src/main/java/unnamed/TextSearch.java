/*
 * Static forwards to kotlin.text, so Java callers can pass the defaults masks as plain ints.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String searches with Kotlin's rules (kotlin.text). An int last argument of indexOf and the first
 * of lastIndexOf is a defaults mask: bit 2 means "start at the default", i.e. the start (indexOf)
 * or the end (lastIndexOf) of the text; the search is then case-sensitive.
 */
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, int defaults) {
        // With bit 2 clear, startIndex is used as given: indexOf("abab", "b", 2, 0) gives 3, while
        // defaults 2 gives 1.
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        // In this overload the caller picks case sensitivity, and the start is always taken as
        // given.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int lastIndexOf(int defaults, CharSequence text, String other) {
        // The search runs back from getLastIndex, the index of the last character, so the whole
        // text is covered.
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    // Every part is kept, empty ones included: "a,,b" split at "," gives "a", "", "b".
    public static List<String> split(CharSequence text, String[] delimiters) {
        // A limit of 0 means no limit on the number of parts.
        return StringsKt.split(text, delimiters, false, 0);
    }
}
