/*
 * Formatting uses the default locale, and the view's text is replaced, not appended to.
 */
package unnamed;

import android.widget.TextView;

import java.util.Arrays;

/** Fills a format string with its arguments and shows the result in a text view. */
public final class StringLengthHelper {
    private StringLengthHelper() {
    }

    /** Formats format with the first count of args and sets it as view's text. */
    public static void formatInto(Object[] args, int count, String format, TextView view) {
        // copyOf cuts args to count or pads with nulls; a negative count throws
        // NegativeArraySizeException.
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }
}
