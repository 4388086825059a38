/*
 * Records one undo step's type, action id and optional LatLng target.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

data class UndoAction(
    val type: Int,
    val actionId: Long,
    val target: LatLng?
)
