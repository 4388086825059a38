/*
 * Ends the owning activity when the toolbar's navigation button is clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's back arrow closes the screen it belongs to. kind only tells the screens apart.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The same as the other constructor with its arguments swapped, so either order builds the
     * same listener.
     */
    public NavigationClickListener(int kind, Activity activity) {
        this(activity, kind);
    }

    @Override
    public void onClick(View view) {
        // kind and the clicked view are ignored; every instance simply finishes its activity.
        activity.finish();
    }
}
