/*
 * Writes the switch state to the shared preferences on every change; apply() saves in the
 * background, so the UI thread does not wait on disk.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dorvivel.tracks.AppSession;

/** Stores whether a saved screenshot is shared at once (screenshot_share). */
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public ToggleCheckedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        AppSession.preferences.edit().putBoolean("screenshot_share", checked).apply();
    }
}
