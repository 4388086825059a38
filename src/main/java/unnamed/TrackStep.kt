/*
 * Mutable, parcelable track point holding position, elevation, elevation gain and loss, distance,
 * photo strings and a waypoint id.
 */
package unnamed

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading; since every property has a default,
 * TrackStep() builds an empty step.
 */
@Parcelize
data class TrackStep(
        var name: String = "",
        var dateTime: String = "",
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var elevation: Double = 0.0,
        var eleUp: Double = 0.0,
        var eleDown: Double = 0.0,
        var distance: Double = 0.0,
        var photo: ArrayList<String> = ArrayList(),
        var wpId: Int = 0,
) : Parcelable
