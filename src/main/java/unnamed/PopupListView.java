/*
 * A ListView that skips drawable-state refreshes while a hover-resolve job is pending.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of a drop-down popup. resolveHoverRunnable is the pending job that refreshes the
 * pressed state after a hover ends (DispatchRunnable3 kind 9).
 */
public class PopupListView extends ListView {
    public Runnable resolveHoverRunnable;

    public PopupListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // While resolveHoverRunnable is set, state changes are swallowed and the base refresh does
        // not run.
        if (this.resolveHoverRunnable == null) {
            super.drawableStateChanged();
        }
    }
}
