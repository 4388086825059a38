/*
 * Hands one position, with its stamp and mark, straight to TrackDatabase.insertCoordinate, with
 * nothing checked or converted on the way.
 */
package K5

import android.content.Context
import unnamed.TrackDatabase

object TrackPointWriter {
    /**
     * Stores one position in the coordinates table as not yet sent; device is the row's date and
     * time stamp and autoIndicator its _WPT mark (0 for a periodic position).
     */
    @JvmStatic
    fun write(context: Context, lat: String, lng: String, accuracy: String, user: String, device: String, autoIndicator: Int) {
        TrackDatabase.insertCoordinate(context, lat, lng, accuracy, user, device, autoIndicator)
    }
}
