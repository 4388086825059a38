/*
 * Groups a center LatLng, highest and lowest elevations, a distance and a list of durations.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

data class GEDuration(
    var centerPoint: LatLng,
    var highestElevation: Float,
    var distance: Double,
    var lowestElevation: Float,
    var flyDuration: List<Double>
)
