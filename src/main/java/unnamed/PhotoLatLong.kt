/*
 * Groups an id, a map location, an altitude and marker options into one value.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

data class PhotoLatLong(val id:Long, val location: LatLng, val altitude:Double,val markerOptions: MarkerOptionsBuilder)
