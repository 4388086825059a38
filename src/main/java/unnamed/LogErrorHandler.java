package unnamed;

import com.google.common.flogger.MetadataKey;

import android.util.Log;

/**
 * The metadata of a log statement, read by index or by key (EmptyMetadata is the empty one), and
 * the small checks and helpers that the log and query code share.
 */
public abstract class LogErrorHandler {
    public abstract MetadataKey getItem(int index);

    public abstract Object getValue(int index);

    public abstract Object indexOf(MetadataKey key);

    public abstract int size();

    /** Appends count comma-separated "?" placeholders, for example "?,?,?" for 3. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void error(String message, Exception exception) {
        Log.e("LogErrorHandler", message, exception);
    }
}
