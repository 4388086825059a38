/*
 * Pairs an optional map marker with a GPX flag that defaults to true.
 */
package unnamed

data class ComPointMarker(var marker: MapMarker?, var gpx: Boolean = true)

