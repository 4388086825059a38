/*
 * A plain mutable holder of a panel's feature id, its menu and its open flag.
 */
package unnamed;

import android.view.Menu;

/** One menu panel of a window: its feature id, menu and whether it is open. */
public class PanelState {
    public int featureId;
    public Menu menu;
    public boolean isOpen;
}
