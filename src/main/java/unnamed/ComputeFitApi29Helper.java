/*
 * Wraps the rectangle in a WindowInsets and lets the view compute from it; the view's call fills
 * local. The returned system window insets are then written back into the same rectangle.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/**
 * From Android 10: lets view work out which part of the insets it uses itself. insets comes back
 * as the part left for its children, and local as the part the view applies.
 */
public final class ComputeFitApi29Helper {
    private ComputeFitApi29Helper() {
    }

    public static void compute(View view, Rect insets, Rect local) {
        // WindowInsets.Builder and Insets.of(Rect) exist only from API 29, so this must not run on
        // older devices.
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(insets)).build();
        WindowInsets out = view.computeSystemWindowInsets(in, local);
        insets.set(out.getSystemWindowInsetLeft(), out.getSystemWindowInsetTop(), out.getSystemWindowInsetRight(), out.getSystemWindowInsetBottom());
    }
}
