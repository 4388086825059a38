/*
 * Bundles a track's route data in nullable fields: markers, labels, GPX points, steps, first
 * position and nested LatLng lists; the last two fields are read-only.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

data class TrackRouteInfo(
		var markerOptions:ArrayList<MarkerOptionsBuilder>?,
		var gpxTrackList: ArrayList<TrackLabel>?,
		var gpxPointList: ArrayList<GpxPoint>?,
		var trackDetailPointList:ArrayList<TrackStep>?,
		var pointList:ArrayList<String>?,
		var firstPosition:  LatLng?,
		var gpxInfo:  ArrayList<GpxTrackData>?,
		val routePoints: ArrayList<ArrayList<LatLng>>?,
		val comPointOptions: ArrayList<MarkerOptionsBuilder>?
)
