/*
 * Recomputes the sheet's top padding on every slide and every state change, from the status-bar
 * inset captured at construction.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Pads the top of a bottom sheet by as much as it reaches under the status bar, so that its
 * content stays below the bar.
 */
public final class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View bottomSheet;
    public final WindowInsetsCompat insets;
    public Window window;

    public EdgeToEdgeCallback(View bottomSheet, WindowInsetsCompat insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        applyPadding(sheet);
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        applyPadding(sheet);
    }

    private void applyPadding(View sheet) {
        int statusBar = insets.getSystemWindowInsetTop();
        // The padding equals the overlap with the status bar. With a 24 px bar and the sheet top
        // at 10, the padding is 14; with the top at or below 24, it is 0.
        int top = sheet.getTop() < statusBar ? statusBar - sheet.getTop() : 0;
        // Only the top padding changes; the other three sides keep their current values.
        sheet.setPadding(sheet.getPaddingLeft(), top, sheet.getPaddingRight(), sheet.getPaddingBottom());
    }
}
