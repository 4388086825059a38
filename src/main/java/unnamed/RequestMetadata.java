/*
 * Parcels a single Bundle: writeToParcel writes it, and CREATOR reads it back in the same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extra data sent with a remote request.
 */
public final class RequestMetadata implements Parcelable {
    public static final Creator<RequestMetadata> CREATOR = new Creator<RequestMetadata>() {
        @Override
        public RequestMetadata createFromParcel(Parcel in) {
            // This class's own class loader is passed so that custom Parcelable values inside the
            // bundle can be resolved when it is read.
            return new RequestMetadata(in.readBundle(RequestMetadata.class.getClassLoader()));
        }

        @Override
        public RequestMetadata[] newArray(int size) {
            return new RequestMetadata[size];
        }
    };

    public final Bundle extras;

    public RequestMetadata(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        // 0 means the bundle is not declared to hold file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.extras);
    }
}
