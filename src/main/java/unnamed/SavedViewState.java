/*
 * Holds a view's saved state, an expanded flag and a selected index, written after the parent's
 * state and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedViewState extends SavedStateBase {
    public static final Parcelable.Creator<SavedViewState> CREATOR = new SavedStateCreator(10);
    public boolean expanded;
    public int selectedIndex;

    public SavedViewState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.selectedIndex);
        // The boolean is written as 1 or 0 and read back as true for any non-zero int;
        // selectedIndex must stay first to match the reading constructor.
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    public SavedViewState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.selectedIndex = parcel.readInt();
        this.expanded = parcel.readInt() != 0;
    }
}
