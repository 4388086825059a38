/*
 * Keeps a switch's state in the app's shared preferences under send_by_app each time it is
 * toggled.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MainActivity;

/** Stores whether the position is sent through the app's bot (send_by_app). */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SendCoordinatesDialogBinding binding;
    public final MainActivity activity;

    public CheckedListener(SendCoordinatesDialogBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only the checked flag is written; the binding and the activity passed in play no part
        // here. apply() writes in the background.
        AppSession.preferences.edit().putBoolean("send_by_app", checked).apply();
    }
}
