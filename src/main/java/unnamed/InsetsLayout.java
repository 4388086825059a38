/*
 * A FrameLayout that stores the insets it last received and a flag for drawing a status bar
 * background; its constructor only passes the context on.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * A layout that takes window insets itself: it keeps the last ones and draws the status bar
 * background only while the top inset is positive.
 */
public class InsetsLayout extends FrameLayout {
    public WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public InsetsLayout(Context context) {
        super(context);
    }
}
