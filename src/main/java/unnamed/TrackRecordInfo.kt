package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * Only comPointOptions has a default; pointTime must always be passed.
 */
data class TrackRecordInfo(
    var waypointMarkerOptions: ArrayList<kq1>?,
    var trackpointMarkerOptions: ArrayList<kq1>?,
    var trackPoints: ArrayList<LatLng>?,
    var firstPosition: LatLng?,
    var comPointOptions: ArrayList<kq1> = ArrayList(),
    var pointTime: ArrayList<String>
)
