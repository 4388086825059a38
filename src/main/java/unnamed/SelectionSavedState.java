/*
 * Keeps a set of selected string ids through view state saving. writeToParcel writes the count and
 * then the ids as a string array, and the parcel constructor reads them back in that order into a
 * new set. The no-argument constructor leaves selectedIds null, so it must be assigned before the
 * state is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import java.util.Collections;
import java.util.HashSet;

public final class SelectionSavedState extends ViewSavedState
{
    public HashSet selectedIds;
    public static final Parcelable.Creator<SelectionSavedState> CREATOR;

    static {
        CREATOR = new ParcelCreator(6);
    }

    public SelectionSavedState(final Parcel parcel) {
        super(parcel, 0);
        final int count = parcel.readInt();
        this.selectedIds = new HashSet();
        // The array is sized to the written count because readStringArray fills an array whose
        // length must match.
        final String[] array = new String[count];
        parcel.readStringArray(array);
        Collections.addAll(this.selectedIds, array);
    }

    public SelectionSavedState() {
        super(AbsSavedState.EMPTY_STATE);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.selectedIds.size());
        final HashSet selectedIds = this.selectedIds;
        parcel.writeStringArray((String[])selectedIds.toArray(new String[selectedIds.size()]));
    }
}
