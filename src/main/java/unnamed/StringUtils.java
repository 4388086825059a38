/*
 * Every call passes false as ignoreCase, so all matching here is case sensitive; results that are
 * indexes count from 0.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's text functions (kotlin.text.StringsKt) in the shapes their callers use, reached
 * under one name. A mask of 6 means startIndex and ignoreCase take their defaults: the search
 * covers the whole text and is case sensitive.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The last place of part in text, or -1. */
    public static int indexOf(int mask, String text, String part) {
        // Searches back from the last character, e.g. "a/b/c" and "/" give 3.
        return StringsKt.lastIndexOf(text, part, text.length() - 1, false);
    }

    /** The last place of part in text, or -1. */
    public static int indexOfSafe(int mask, String text, String part) {
        return StringsKt.lastIndexOf(text, part, text.length() - 1, false);
    }

    /** The first place of part in text from startIndex, or -1. */
    public static int indexOf(CharSequence text, String part, int startIndex, int mask) {
        // e.g. "a/b/c" and "/" from 2 give 3, from 4 give -1.
        return StringsKt.indexOf(text, part, startIndex, false);
    }

    /**
     * e.g. 'b' in "abc" from 0 gives 1.
     */
    public static int indexOfChar(CharSequence text, char part, int startIndex, int mask) {
        return StringsKt.indexOf(text, part, startIndex, false);
    }

    /** The last place of part in text, or -1. */
    public static int lastIndexOf(CharSequence text, String part, int startIndex, int mask) {
        // When mask has the 2 bit the search starts at the last character and startIndex is
        // ignored, e.g. mask 6; otherwise it searches back from startIndex.
        return StringsKt.lastIndexOf(text, part, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    public static boolean containsText(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static List split(CharSequence text, String[] delimiters) {
        // limit 0 means no limit; e.g. "a,b;c" with "," and ";" gives [a, b, c].
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text after the last delimiter, or the whole text when there is none. */
    public static String afterLast(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter) {
        // Text after the first delimiter, or the whole text when there is none; e.g. "a/b/c" with
        // "/" gives "b/c".
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringBefore(String text, String delimiter) {
        // Text before the first delimiter, or the whole text; e.g. "a/b/c" gives "a".
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
