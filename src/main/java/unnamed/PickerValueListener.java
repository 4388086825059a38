/*
 * Stores each new picker value in the IntRef holder. The confirm action then reads the last value
 * the user scrolled to.
 */
package unnamed;

import android.widget.NumberPicker;

/** Keeps the number picker's value in the shared holder the confirm button reads. */
public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final IntRef holder;

    public PickerValueListener(IntRef holder) {
        this.holder = holder;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        // Only the new value is kept. The old value is dropped, so the holder always reflects the
        // picker's current state.
        holder.value = newValue;
    }
}
