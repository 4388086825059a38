/*
 * Keeps the activity it was built with and, when install is called, runs the subclass's applyTheme
 * as its only step.
 */
package unnamed;

import com.dorvivel.tracks.MainActivity;

/** Sets up the main screen's window before its content: the theme that follows the splash screen. */
public abstract class ActivityHandler {
    public final MainActivity activity;

    public ActivityHandler(MainActivity activity) {
        this.activity = activity;
    }

    public abstract void applyTheme();

    public final void install() {
        applyTheme();
    }
}
