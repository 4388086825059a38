/*
 * Installed as a view's window insets listener, it hands each insets pass to WindowInsetsHelper
 * and ends the pass at that view.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Screens laid out edge to edge keep their content clear of the system bars by padding the root
 * view with the bar insets. kind only tells the screens apart.
 */
public final class SystemBarInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsHelper.padBySystemBars(view, insets);
        // Returning CONSUMED stops the insets from being dispatched on to the view's children, so
        // they are not padded a second time.
        return WindowInsetsCompat.CONSUMED;
    }
}
