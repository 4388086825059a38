/*
 * One Parcelable.Creator serves three classes, chosen by kind. createFromParcel and newArray must
 * agree on the class for each kind, and any kind other than 18 and 21 means FullSpanItem.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back what a parcelable wrote; the kind picks the class: 18 a ParcelableBundle (a safe
 * parcel whose field 1 is the bundle), 21 a BinderParcelable (the binder of its callback), 24 a
 * FullSpanItem (position, gap direction, unwanted-gap flag, then the gap of each span).
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 18: {
                // Returns the end position of the safe-parcel object, so the loop reads field
                // headers only up to that point.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    } else {
                        // Fields other than 1 are skipped, so a writer that adds fields can still
                        // be read; a missing field 1 leaves the bundle null.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Fails the read if the position did not stop exactly at end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableBundle(bundle);
            }
            case 21: {
                BinderParcelable receiver = new BinderParcelable();
                receiver.callback = CallbackStub.asInterface(parcel.readStrongBinder());
                return receiver;
            }
            default: {
                FullSpanItem item = new FullSpanItem();
                // The reads must follow the writer's order exactly: position, gap direction, the
                // flag as 1 or 0, the span count, then the gaps.
                item.mPosition = parcel.readInt();
                item.mGapDir = parcel.readInt();
                item.mHasUnwantedGapAfter = parcel.readInt() == 1;
                int spanCount = parcel.readInt();
                // A count of 0 or less leaves mGapPerSpan null rather than an empty array.
                if (spanCount > 0) {
                    item.mGapPerSpan = new int[spanCount];
                    parcel.readIntArray(item.mGapPerSpan);
                }
                return item;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 18:
                return new ParcelableBundle[size];
            case 21:
                return new BinderParcelable[size];
            default:
                return new FullSpanItem[size];
        }
    }
}
