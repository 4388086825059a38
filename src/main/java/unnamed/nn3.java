/*
 * A reader must take the leading int first and unparcel the value only when it is 1, or every
 * field after it is read out of step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes optional Parcelables into request parcels: 1 and the value, or 0 for null.
 */
public final class nn3 {
    /** The class loader hint used when reading such values back. */
    public static final int a = 0;

    /**
     * Only static members, so no instance is ever made.
     */
    private nn3() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 writes the value as a plain argument, without PARCELABLE_WRITE_RETURN_VALUE.
            value.writeToParcel(parcel, 0);
        }
    }
}
