// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal): a
// safe parcel that carries one int (field id 2).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntParcel> CREATOR = new ParcelCreator(3);

    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
