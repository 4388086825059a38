// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// facts about an ad view's place on screen that go into the view signals.
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

public final class ViewInspector {
    private ViewInspector() {
    }

    /** 1 inside a vertical scroll view, 2 inside a horizontal one, 0 outside any. */
    public static int getScrollViewType(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ScrollView) {
                return 1;
            }
            if (parent instanceof HorizontalScrollView) {
                return 2;
            }
        }
        return 0;
    }

    /** Whether the view's window is shown over the lock screen. */
    public static boolean canShowOnLockScreen(View view) {
        View root = view.getRootView();
        if (root == null || !(root.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return false;
        }
        int flags = ((WindowManager.LayoutParams) root.getLayoutParams()).flags;
        return (flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
    }
}
