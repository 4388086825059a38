/*
 * Forwards each call one-to-one to Play services' SafeParcelReader. A reader calls readHeader once
 * to learn where the object ends and reads each field with the method that matches its type,
 * passing that field's header. It skips unknown fields with skipField and finishes with
 * ensureAtEnd, using the end position from readHeader.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the fields of a safe parcel (an object header, then one header per field) under the
 * names ParcelCreator uses; the work is done by Play services' SafeParcelReader.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        // The returned position is what ensureAtEnd expects once all fields have been read.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void skipField(Parcel parcel, int header) {
        // Moves past a field the reader doesn't recognise, using the size carried in its header.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Checks that reading stopped exactly at end; SafeParcelReader throws on a mismatch.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        // creator builds the nested object from the bytes of this field.
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }
}
