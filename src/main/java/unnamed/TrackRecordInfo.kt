/*
 * Groups marker option builders, track points, first position and point times; only
 * comPointOptions has a default, an empty list.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

data class TrackRecordInfo(
    var waypointMarkerOptions: ArrayList<MarkerOptionsBuilder>?,
    var trackpointMarkerOptions: ArrayList<MarkerOptionsBuilder>?,
    var trackPoints: ArrayList<LatLng>?,
    var firstPosition: LatLng?,
    var comPointOptions: ArrayList<MarkerOptionsBuilder> = ArrayList(),
    var pointTime: ArrayList<String>
)
