/*
 * Holds a marker's text content with its list of track points.
 */
package unnamed

import java.util.ArrayList

data class GeMarker(var content: String, var info: ArrayList<TrackPoint>) {
    override fun toString(): String = "GEMarker(content=$content, info=$info)"
}
