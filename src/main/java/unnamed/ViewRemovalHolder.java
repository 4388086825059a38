/*
 * Holds one view in a final field for later use; it does no detaching itself.
 */
package unnamed;

import android.view.View;

/**
 * A view to detach from its parent later (BackgroundTask kind 27).
 */
public final class ViewRemovalHolder {
    public final View view;

    public ViewRemovalHolder(View view) {
        this.view = view;
    }
}
