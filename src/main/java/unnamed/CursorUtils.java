package unnamed;

import android.database.Cursor;

/**
 * Reads of the track tables, whose coordinates are stored as text.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** The column as a double; a null or non-numeric value throws. */
    public static double getDouble(Cursor cursor, int column) {
        return Double.parseDouble(cursor.getString(column));
    }
}
