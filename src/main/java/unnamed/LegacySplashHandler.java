/*
 * applyTheme looks up postSplashScreenTheme in the activity's current theme and switches the
 * activity to the theme it names.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.R;

/** Before API 31 the splash is the launch theme's window background; the app theme then replaces it. */
public final class LegacySplashHandler extends ActivityHandler {
    public LegacySplashHandler(MainActivity activity) {
        super(activity);
    }

    @Override
    public void applyTheme() {
        Resources.Theme theme = this.activity.getTheme();
        TypedValue value = new TypedValue();
        // The attribute must resolve and name a real resource (non-zero id); otherwise the
        // activity keeps its launch theme.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            this.activity.setTheme(value.resourceId);
        }
    }
}
