/*
 * A single static wrapper over Kotlin's replace.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Replaces every occurrence of oldValue in text, case-sensitively (Kotlin's String.replace).
 */
public final class TextReplace {
    private TextReplace() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        // The false is ignoreCase; matches do not overlap, so replace("aaa", "aa", "b") gives
        // "ba".
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
