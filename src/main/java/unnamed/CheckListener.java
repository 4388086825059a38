/*
 * Saves the checked state of a compound button to the app's shared preferences each time it is
 * toggled, so the choice is kept after the app restarts.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dorvivel.tracks.AppSession;

/** Kind 1: the box that shares a saved picture ("screenshot_share"). */
public final class CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public CheckListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The preference always gets the new state. apply() updates the in-memory preferences at
        // once and writes to disk in the background, so the click handler does not wait on
        // storage.
        AppSession.preferences.edit().putBoolean("screenshot_share", isChecked).apply();
    }
}
