// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// an ad event as a safe parcel, with the fields ParcelCreator reads (ids 1 to 8).
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator(1);

    public final String name;
    public final long time;
    public final DetailsParcel details;
    public final Bundle extras;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public EventParcel(String name, long time, DetailsParcel details, Bundle extras, String first, String second, String third, String fourth) {
        this.name = name;
        this.time = time;
        this.details = details;
        this.extras = extras;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.name);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 2, this.time);
        SafeParcelWriter.writeParcelable(parcel, 3, this.details, flags);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBundle(parcel, 4, this.extras, false);
        SafeParcelWriter.writeString(parcel, 5, this.first);
        SafeParcelWriter.writeString(parcel, 6, this.second);
        SafeParcelWriter.writeString(parcel, 7, this.third);
        SafeParcelWriter.writeString(parcel, 8, this.fourth);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
