/*
 * Maps a Uri plus an options map to an array of TrackRoute values.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface TrackResolver {

    TrackRoute[] resolve(Uri uri, Map options);
}
