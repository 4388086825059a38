/*
 * Pairs a toast with the activity that owns it, so showing can be skipped once that activity is
 * closing, and offers static helpers that build a plain text toast and hook an attach listener
 * onto a view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/** Toasts: plain text toasts, and a custom toast that shows only while its activity is alive. */
public final class ToastWrapper {

    public final Activity activity;
    public final Toast toast;

    public ToastWrapper(Activity activity, Toast toast) {
        this.activity = activity;
        this.toast = toast;
    }

    /** Shows the toast unless the activity is finishing or gone. */
    public final void show() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        this.toast.show();
    }

    /**
     * Passes straight to Toast.makeText; duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static Toast create(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** Lets the listener follow when the toast's view is attached to and detached from a window. */
    public static void attach(View view, View.OnAttachStateChangeListener listener) {
        // Pass a ToastListener here so the view hides itself when it attaches after its activity
        // began finishing.
        view.addOnAttachStateChangeListener(listener);
    }
}
