/*
 * Static shortcuts that mostly forward to TextSearch or to Kotlin's StringsKt.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Small text and list helpers. indexOf takes the defaults mask of TextSearch.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static StringBuilder append3(StringBuilder builder, String a, String b, String c) {
        // Returns the same builder, so calls can be chained.
        return builder.append(a).append(b).append(c);
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        // Case-sensitive, because TextSearch.contains passes false for ignoreCase.
        return TextSearch.contains(text, other);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, int defaults) {
        // indexOf("abab", "b", 2, 2) gives 1, not 3, because bit 2 of defaults resets the start to
        // 0.
        return TextSearch.indexOf(text, other, startIndex, defaults);
    }

    // The part after the first delimiter, or the whole text when it has none.
    public static String partByDelimiter(String text, String delimiter) {
        // partByDelimiter("a=b=c", "=") gives "b=c".
        return StringsKt.substringAfter(text, delimiter, text);
    }

    // getFromEnd(1, list) is the last element.
    public static Object getFromEnd(int fromEnd, List list) {
        // fromEnd must lie between 1 and the list size; 0, or a value above the size, throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }
}
