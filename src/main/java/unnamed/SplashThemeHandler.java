/*
 * Moves MainActivity from its splash theme to the theme named by the postSplashScreenTheme
 * attribute. On API levels below 33 it also installs a hierarchy-change listener on the decor
 * view.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.R;

public final class SplashThemeHandler extends ActivityHandler {
    public final HierarchyChangeListener hierarchyListener;

    public SplashThemeHandler(MainActivity mainActivity) {
        super(mainActivity);
        this.hierarchyListener = new HierarchyChangeListener(this, mainActivity);
    }

    @Override
    public final void applyTheme() {
        MainActivity activity = this.activity;
        Resources.Theme theme = activity.getTheme();
        theme.getClass();
        TypedValue typedValue = new TypedValue();
        // The theme changes only when the attribute resolves to a nonzero resource id; otherwise
        // the current theme stays.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId);
        }
        // The listener is installed only on SDK levels below 33.
        if (Build.VERSION.SDK_INT < 33) {
            View decorView = activity.getWindow().getDecorView();
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(hierarchyListener);
        }
    }
}
