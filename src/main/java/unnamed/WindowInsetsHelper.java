/*
 * Static helpers plus a listener for edge-to-edge layout: padBySystemBars sets a view's padding
 * from the system bar insets, and setDecorFitsSystemWindows forwards to WindowCompat.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets helper over AndroidX WindowCompat. As a listener it pads the view
 * it is set on by the system bars, so edge-to-edge content stays clear of them.
 */
public final class WindowInsetsHelper implements OnApplyWindowInsetsListener {

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Delegates, so the listener and direct callers share one padding rule.
        return padBySystemBars(view, insets);
    }

    /** Pads the view by the system bars and answers the insets as they came. */
    public static WindowInsetsCompat padBySystemBars(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces all four paddings, so padding set in the layout is overwritten; for example, a
        // 24 px status bar gives a top padding of 24.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unconsumed, so views below this one still receive them.
        return insets;
    }

    /** false lets the content draw behind the system bars (edge to edge). */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
