/*
 * Formats two texts: a fix's accuracy as a whole-metre string, and the current local date and time
 * as a stamp. Both use fixed US formatting, so the digits are the same in every locale.
 */
package K5;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Texts stored with a sent position by the older send-coordinates service.
 */
public final class GeoDistance {
    public GeoDistance(Context context) {
    }

    /**
     * The fix's accuracy radius in whole metres, for example 12.4f gives "12".
     */
    public String describe(Context context, float accuracy) {
        // Rounding is half-up, so 12.5f gives "13".
        return String.format(Locale.US, "%.0f", accuracy);
    }

    /**
     * The local date and time that stamps the position row, in the form yyyy-MM-dd HH:mm:ss.
     */
    public static String deviceId() {
        // A new formatter is made on each call, so calls share no formatter state.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
