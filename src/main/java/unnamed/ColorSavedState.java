/*
 * Parcels one int colour on top of a view's saved state. writeToParcel writes the parent's state
 * first and the int after it, and the parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** Saved state of a colour preference that is not persisted: the colour it holds. */
public final class ColorSavedState extends AbsSavedState {
    public int value;

    public static final Parcelable.Creator<ColorSavedState> CREATOR = new Parcelable.Creator<ColorSavedState>() {
        @Override
        public ColorSavedState createFromParcel(Parcel in) {
            return new ColorSavedState(in);
        }

        @Override
        public ColorSavedState[] newArray(int size) {
            return new ColorSavedState[size];
        }
    };

    /**
     * Starts from the empty parent state, for use when the parent has nothing to save.
     */
    public ColorSavedState() {
        super(AbsSavedState.EMPTY_STATE);
    }

    ColorSavedState(Parcel in) {
        super(in);
        value = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
