/*
 * Reads and writes protocol values on Android parcels: parcelables behind a presence flag, and
 * interfaces as binders. After reading, a check makes sure no argument bytes are left over.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the map renderer protocol. A parcelable travels behind an int flag (0 for
 * null, 1 for present), and an interface travels as its binder.
 */
public final class ParcelUtils {
    /** Flag passed to writeToParcel for every parcelable of the protocol. */
    public static final int flag = 0;

    private ParcelUtils() {}

    /** Every argument of a call must have been read; what is left means a protocol mismatch. */
    public static void enforceInterface(Parcel parcel) {
        // dataAvail counts the bytes between the read position and the end, so any positive value
        // means unread data.
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void finishRead(Parcel parcel) {
        enforceInterface(parcel);
    }

    /**
     * Must mirror writeParcelable: a flag of 0 gives null without calling creator, and any other
     * flag value reads the object.
     */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The flag goes first so the reader knows whether an object follows.
        value.writeToParcel(parcel, flag);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // Has the same effect as writeInterface.
        writeInterface(parcel, value);
    }

    public static void writeWrapper(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }
}
