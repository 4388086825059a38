/*
 * Immutable record of a three-part version, a start and end time, a title, a description, a
 * priority and flags. It is written into a Parcel with SafeParcelWriter and recreated through
 * CREATOR, a CreatorFactory built with 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSnapshot extends ParcelableBase {

    public final int versionCode;
    public final int majorVersion;
    public final int minorVersion;

    public final long startTime;
    public final long endTime;
    public final String title;
    public final String description;
    public final int priority;
    public final int flags;

    public ParcelableSnapshot(
            final int versionCode, final int majorVersion, final int minorVersion,
            final long startTime, final long endTime, final String title,
            final String description, final int priority, final int flags) {
        this.versionCode = versionCode;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.priority = priority;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The position returned here is handed to H after the last field, so every field write
        // must sit between these two calls.
        final int headerStart = SafeParcelWriter.E(parcel, 20293);
        // Each numeric field is preceded by a C call carrying its field number, 1 to 9 in order,
        // and its width in bytes: 4 for int, 8 for long.
        SafeParcelWriter.C(parcel, 1, 4);
        parcel.writeInt(versionCode);
        SafeParcelWriter.C(parcel, 2, 4);
        parcel.writeInt(majorVersion);
        SafeParcelWriter.C(parcel, 3, 4);
        parcel.writeInt(minorVersion);
        SafeParcelWriter.C(parcel, 4, 8);
        parcel.writeLong(startTime);
        SafeParcelWriter.C(parcel, 5, 8);
        parcel.writeLong(endTime);
        SafeParcelWriter.s(parcel, 6, title);
        SafeParcelWriter.s(parcel, 7, description);
        SafeParcelWriter.C(parcel, 8, 4);
        parcel.writeInt(priority);
        SafeParcelWriter.C(parcel, 9, 4);
        // Writes the field, not the flags parameter that shadows it.
        parcel.writeInt(this.flags);
        SafeParcelWriter.H(parcel, headerStart);
    }

    public static final Parcelable.Creator<ParcelableSnapshot> CREATOR = new CreatorFactory(5);
}
