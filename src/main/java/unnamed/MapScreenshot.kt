/*
 * Holds a captured map bitmap together with the map's name and zoom level.
 */
package unnamed

import android.graphics.Bitmap

data class MapScreenshot(
    var mapBitmap: Bitmap,
    var mapName: String,
    var mapZoom: Int
) {
    override fun toString(): String =
        "Screenshot(mapBitmap=$mapBitmap, mapName=$mapName, mapZoom=$mapZoom)"
}
