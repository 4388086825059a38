/*
 * Changes the given options in place and returns the same object, so a call can wrap an options
 * value inline where a pending intent is sent.
 */
package unnamed;

import android.app.ActivityOptions;

/**
 * From Android 14 an app must allow, in the options, that a pending intent it sends starts an
 * activity from the background.
 */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static ActivityOptions configure(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}
