/*
 * Holds one track's mutable fields and flattens them into a Parcel, with CREATOR rebuilding an
 * instance by reading the same eight values in the order writeToParcel wrote them.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class TrackRecord(
    var trackId: String,
    var trackName: String,
    var trackDate: String,
    var trackType: Int,
    var trackColor: String,
    var isChecked: Boolean = false,
    var isVisible: Boolean = false,
    var order: Int = 1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        parcel.writeString(trackName)
        parcel.writeString(trackDate)
        parcel.writeInt(trackType)
        parcel.writeString(trackColor)
        // Booleans go out as 1 or 0; on read any nonzero int becomes true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        // Returns 0 since no file descriptors are written.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackRecord> {
            override fun createFromParcel(parcel: Parcel): TrackRecord {
                // A null string in the parcel makes the !! assertions throw NullPointerException.
                return TrackRecord(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TrackRecord?> {
                return arrayOfNulls(size)
            }
        }
    }
}
