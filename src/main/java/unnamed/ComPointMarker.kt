package unnamed

/**
 * gpx defaults to true, and marker may be null.
 */
data class ComPointMarker(var marker: gq1?, var gpx: Boolean = true)
