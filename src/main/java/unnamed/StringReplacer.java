package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's replace, startsWith and endsWith (kotlin.text.StringsKt), reached under one name. */
public final class StringReplacer {
    private StringReplacer() {
    }

    /** Every occurrence of oldValue is replaced, case sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Only the first occurrence of oldValue is replaced, case sensitive. */
    public static String replacePrefix(String text, String oldValue, String newValue) {
        return StringsKt.replaceFirst(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
