package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int i) {
        kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int value = 0;
        IBinder ibinder = null;
        switch (kind) {
            case 0: {
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0002') {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    ibinder = ParcelReader.readBinder(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BinderParcelable2(ibinder);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                String s = null;
                DetailsParcel details = null;
                Bundle bundle = null;
                String s1 = null;
                String s2 = null;
                String s3 = null;
                String s4 = null;
                long l1 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            s = ParcelReader.readString(parcel, header);
                            break;
                        case '\u0002':
                            l1 = ParcelReader.readLong(parcel, header);
                            break;
                        case '\u0003':
                            details = (DetailsParcel) ParcelReader.readParcelable(parcel, header, DetailsParcel.CREATOR);
                            break;
                        case '\u0004':
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        case '\u0005':
                            s1 = ParcelReader.readString(parcel, header);
                            break;
                        case '\u0006':
                            s2 = ParcelReader.readString(parcel, header);
                            break;
                        case '\u0007':
                            s3 = ParcelReader.readString(parcel, header);
                            break;
                        case '\b':
                            s4 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EventParcel(s, l1, details, bundle, s1, s2, s3, s4);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                int j = 0;
                int k = 0;
                boolean v2 = false;
                boolean v1 = false;
                String s = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            s = ParcelReader.readString(parcel, header);
                            break;
                        case '\u0003':
                            j = ParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            k = ParcelReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            v2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0006':
                            v1 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SdkVersion(j, k, s, v2, v1);
            }
            default: {
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0002') {
                        ParcelReader.skipField(parcel, header);
                        continue;
                    }
                    value = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntParcel(value);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return (new BinderParcelable2[i]);
            case 1:
                return (new EventParcel[i]);
            case 2:
                return (new SdkVersion[i]);
            default:
                return (new IntParcel[i]);
        }
    }
}
