/*
 * Both methods return a new string and leave text untouched; the false argument turns off
 * ignoreCase.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's replace (kotlin.text.StringsKt), reached under one name. */
public final class StringReplacer {
    private StringReplacer() {
    }

    /** Every occurrence of oldValue is replaced, case sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        // e.g. "a" to "b" in "aXa" gives "bXb".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Only the first occurrence of oldValue is replaced, case sensitive. */
    public static String replacePrefix(String text, String oldValue, String newValue) {
        // e.g. "a" to "b" in "aXa" gives "bXa".
        return StringsKt.replaceFirst(text, oldValue, newValue, false);
    }
}
