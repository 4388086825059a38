/*
 * Static helpers that write headers and values into a Parcel. Object headers are started here
 * directly and closed by the library's finishObjectHeader, which fills in the size placeholder
 * using the start position returned here. Values are written by the library with null fields
 * skipped.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a safe parcel (an object header, then one header per field) in the call forms the
 * parcelables use; the writes go through Play services' SafeParcelWriter. Null values are left
 * out, as the reading side expects for missing fields. E, H and n are the same writes under the
 * short names some callers use.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Starts an object with the given header id; returns the position to finish it at. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // The low 16 bits hold the id; the high 16 are all ones, which says the size follows as a
        // separate int. The 0 written next is that size, as a placeholder filled in when the
        // object is finished.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position lies after the placeholder. Pass it unchanged to
        // finishObjectHeader, closing nested objects innermost first.
        return parcel.dataPosition();
    }

    public static int E(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void H(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    /** The header of a field of a fixed size; the caller writes the value after it. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // A size below 0xFFFF fits in the high half of a single int. A larger size gets the
        // all-ones marker and a second int. Example: id 2 with size 4 gives the single int
        // 0x00040002.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // false makes a null value write nothing at all, rather than an empty field.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void n(Parcel parcel, int id, IBinder value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }
}
