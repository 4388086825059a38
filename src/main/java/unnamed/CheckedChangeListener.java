/*
 * One listener class serves three screens. The handler that runs depends on the runtime type of
 * target, not on kind. Compound-button changes re-run the My tracks filter, or redraw the map's
 * coordinate dialog in the newly chosen input format. Radio-group changes store the chosen
 * screenshot item and pass it to the screenshot sheet's binding.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MyTracksActivity;

/**
 * Check changes of several screens. The My tracks filter boxes (record 1, plan 2, coordinates 0)
 * filter the list again. Kind 0 with a screenshot sheet keeps the picked screenshot item
 * ("screenshot_item", the index of the checked button in the group). Kind 1 with the map's
 * find-location dialog switches between decimal and degree-minute-second input and shows the
 * typed position again.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    /**
     * Used for the My tracks filter boxes. The activity becomes the target, so every toggle goes
     * to applyFilter.
     */
    public CheckedChangeListener(MyTracksActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The instanceof checks route the call. A target of any other type makes a toggle do
        // nothing.
        if (target instanceof MyTracksActivity) {
            ((MyTracksActivity) target).applyFilter();
        } else if (target instanceof MapFragment) {
            MapFragment fragment = (MapFragment) target;
            // Checked reads the input as degrees-minutes-seconds, unchecked reads it as decimal.
            // Both return a pair: index 0 and index 1 are passed on as the two coordinates.
            Double[] position = isChecked ? fragment.parseDmsInput() : fragment.parseCoordinateInput();
            fragment.updateCoordinateDialog(position[0], position[1]);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The stored value is the checked button's position among the group's children, not its
        // view id. The same number goes to the preferences and to the binding.
        int index = group.indexOfChild(group.findViewById(checkedId));
        SharedPreferences.Editor editor = AppSession.preferences.edit();
        editor.putInt("screenshot_item", index);
        editor.apply();
        ((ScreenshotDialogBinding) target).setScreenshotItem(index);
    }
}
