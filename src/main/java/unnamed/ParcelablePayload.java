/*
 * Parcelable value holding an int code and two nested parcelables. writeToParcel puts them in a
 * SafeParcel layout under field ids 1 to 3, and the CREATOR from CreatorFactory(4) reads them
 * back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends ParcelableBase
{
    public static final Parcelable.Creator<ParcelablePayload> CREATOR;
    public final int code;
    public final Header firstPart;
    public final Body secondPart;

    static {
        CREATOR = new CreatorFactory(4);
    }

    public ParcelablePayload(int code, Header firstPart, Body secondPart) {
        super();
        this.code = code;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // The returned position must be passed to finishObjectHeader after the last field is
        // written.
        final int e = SafeParcelWriter.beginHeader(parcel, 20293);
        // Field 1 is written as a header with id 1 and length 4 bytes, followed by the int itself.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.writeParcelable(parcel, 2, this.firstPart, n);
        SafeParcelWriter.writeParcelable(parcel, 3, this.secondPart, n);
        SafeParcelWriter.finishObjectHeader(parcel, e);
    }
}
