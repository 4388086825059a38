/*
 * Subclasses supply metadata keys and values by position, a lookup by key and a count. The static
 * helpers check that an int is non-negative and write an error with its exception to the error
 * log.
 */
package unnamed;

import com.google.common.flogger.MetadataKey;

import android.util.Log;

/**
 * The metadata of a log statement, read by index or by key (EmptyMetadata is the empty one), and
 * the small checks and helpers that the log code shares.
 */
public abstract class LogErrorHandler {
    public abstract MetadataKey getItem(int index);

    public abstract Object getValue(int index);

    public abstract Object indexOf(MetadataKey key);

    public abstract int size();

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        // The value is returned unchanged so the check can wrap an argument inline, e.g.
        // checkNonnegative(3, "n") gives 3, and -1 throws.
        return value;
    }

    public static void error(String message, Exception exception) {
        Log.e("LogErrorHandler", message, exception);
    }
}
