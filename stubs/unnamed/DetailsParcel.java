// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the details part of an ad event parcel. It carries no fields of its own; reading one skips its
// object.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetailsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetailsParcel> CREATOR = new Parcelable.Creator<DetailsParcel>() {
        @Override
        public DetailsParcel createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new DetailsParcel();
        }

        @Override
        public DetailsParcel[] newArray(int size) {
            return new DetailsParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
