/*
 * Static pass-throughs to View.getAlpha and View.setAlpha with no added logic; the private
 * constructor keeps it from being instantiated.
 */
package unnamed;

import android.view.View;

/** The view alpha calls, kept apart so that a missing method is caught by the caller. */
public final class ViewAlphaCompat {
    private ViewAlphaCompat() {}

    public static float getAlpha(View view) {
        return view.getAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
