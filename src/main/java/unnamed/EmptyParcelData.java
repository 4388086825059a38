/*
 * A Parcelable with no fields: writeToParcel opens an object header and closes it at once, so the
 * parcel holds only an empty object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelData extends ParcelableBase {

    public static final Parcelable.Creator<EmptyParcelData> CREATOR = new ParcelCreators(19);

    public EmptyParcelData() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
