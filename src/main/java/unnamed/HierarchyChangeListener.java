/*
 * The first child added to the watched group removes this listener by clearing the group's
 * hierarchy listener, so it reacts to one addition only; removals are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dorvivel.tracks.MainActivity;

/**
 * Watches the window's decor view until the content view is added, then stops watching; on API
 * 31 and 32 the splash's icon view may otherwise stay above the content.
 */
public final class HierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashThemeHandler handler;
    public final MainActivity activity;

    public HierarchyChangeListener(SplashThemeHandler handler, MainActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        ((ViewGroup) parent).setOnHierarchyChangeListener(null);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
