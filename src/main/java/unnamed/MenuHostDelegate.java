/*
 * Closes menu panels and tells the window's callback, at most once for each panel that is open.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

/** The window side of an activity's menus: its panels, action bar and window. */
public class MenuHostDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    /** Tells the window callback that the panel's menu closed. */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        // A null menu falls back to the panel's own menu.
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        // Skipped for a panel that is already closed, after destroy, or when there is no window
        // callback; a null panel always notifies.
        if ((panel == null || panel.isOpen) && !destroyed && window != null && window.getCallback() != null) {
            window.getCallback().onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean closeAll) {
        if (panel != null) {
            if (closeAll) {
                // The callback runs before isOpen turns false, because callOnPanelClosed skips
                // closed panels.
                callOnPanelClosed(panel.featureId, panel, null);
            }
            panel.isOpen = false;
        }
    }
}
