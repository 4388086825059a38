/*
 * Parcelable value carrying a name and two string arrays. It is written as a framed object with
 * field ids 1 to 3 and read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a name and two string arrays.
 */
public final class ParcelableStringArrays extends ParcelableBase {

    public final String[] scopes;
    public static final Parcelable.Creator<ParcelableStringArrays> CREATOR =
            new CreatorFactory2(12);

    public final String name;

    public final String[] permissions;

    public ParcelableStringArrays(final String name, final String[] permissions, final String[] scopes) {
        this.name = name;
        this.permissions = permissions;
        this.scopes = scopes;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The value returned by beginObjectHeader must be passed to finishObjectHeader after the
        // last field, so the frame around all three fields can be completed.
        final int n = BaseLocationRequest.beginObjectHeader(dest, 20293);
        // The field ids 1, 2 and 3 tie each value to its slot, so the reader must use the same
        // ids.
        BaseLocationRequest.writeString(dest, 1, name);
        BaseLocationRequest.writeStringArray(dest, 2, permissions);
        BaseLocationRequest.writeStringArray(dest, 3, scopes);
        BaseLocationRequest.finishObjectHeader(dest, n);
    }

}
