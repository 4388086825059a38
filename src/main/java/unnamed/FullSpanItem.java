/*
 * Parcelable record of one full-span item's position, gap direction, unwanted-gap flag and
 * per-span gaps; IndexedCreator(24) rebuilds it from parcels. writeToParcel writes the position,
 * then the direction, then the flag as 1 or 0, then the gap length and, when it is non-empty, the
 * array, so readers must use that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new IndexedCreator(24);
    public int mPosition;

    @Override
    public final int describeContents() {
        return 0;
    }

    public int mGapDir;

    public int[] mGapPerSpan;

    public boolean mHasUnwantedGapAfter;

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.mPosition + ", mGapDir=" + this.mGapDir + ", mHasUnwantedGapAfter=" + this.mHasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.mGapPerSpan) + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mPosition);
        parcel.writeInt(this.mGapDir);
        parcel.writeInt(this.mHasUnwantedGapAfter ? 1 : 0);
        int[] gapPerSpan = this.mGapPerSpan;
        // An empty or missing array is written as a zero length only
        if (gapPerSpan == null || gapPerSpan.length <= 0) {
            parcel.writeInt(0);
            return;
        }
        // writeIntArray writes its own length before the elements, so a reader consumes this
        // length and then the array's.
        parcel.writeInt(gapPerSpan.length);
        parcel.writeIntArray(this.mGapPerSpan);
    }
}
