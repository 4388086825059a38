/*
 * Groups a named track's distance and elevation series with three marker lists that have no
 * default and may be null.
 */
package unnamed

data class ChartMarker(
    var trackName: String? = "",
    var chartElevationMarker: ArrayList<Double>?,
    var chartDistanceMarker: ArrayList<Double>?,
    var chartMarkers: ArrayList<MapMarker>?,
    var chartDistance: ArrayList<Double> = arrayListOf(),
    var chartElevation: ArrayList<Double> = arrayListOf()
)
