/*
 * Holds thirteen immutable settings, seven integers and six booleans; as a data class it gets
 * equality, copy and toString over all of them.
 */
package unnamed

data class GoogleEarthTourSettings(
    val playSeconds: Int,
    val viewAngel: Int,
    val viewHeight: Int,
    val headingAngel: Int,
    val photoSeconds: Int,
    val photoQuality: Int,
    val playTrackWidth: Int,
    val showEleChart: Boolean,
    val showMarkerName: Boolean,
    val bigMarkerSize: Boolean,
    val verticalMarker: Boolean,
    val endingAnimation: Boolean,
    val markerAnimation: Boolean,
)
