/*
 * A Material Chip with a public slot for a checked-change listener; the constructor only passes
 * the context through.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * One chip of a TagView.
 */
public final class TagChip extends Chip {
    /** Told when the chip is ticked or unticked. */
    public CompoundButton.OnCheckedChangeListener checkListener;

    public TagChip(Context context) {
        super(context);
    }
}
