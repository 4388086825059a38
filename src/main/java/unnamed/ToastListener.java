/*
 * Registered on a toast's view, it checks the activity's state each time the view attaches and
 * removes itself on detach, so one listener serves a single showing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Follows a custom toast's view: when it reaches a window after its activity has started to
 * finish, the view is hidden, so no toast outlives the screen that asked for it.
 */
public final class ToastListener implements View.OnAttachStateChangeListener {
    public final Activity activity;

    public ToastListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // isFinishing catches an activity that is closing, and isDestroyed one that is already
        // torn down.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Removing itself here means a later attach of this view is not checked again by this
        // listener.
        view.removeOnAttachStateChangeListener(this);
    }
}
