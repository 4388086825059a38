/*
 * Implementers run the query for uri with the given projection and selection arguments.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Queries a content provider; null when there is none to ask.
 */
public interface QueryProvider {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);
}
