/*
 * Holds the window callback and the menu given at construction; getMenu always returns that same
 * menu instance for the callback to fill.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

/**
 * A toolbar standing in for the action bar: its menu is rebuilt through the window callback
 * (DispatchRunnable3 kind 26).
 */
public final class ToolbarMenuHost {
    public final Window.Callback windowCallback;
    public final Menu menu;

    public ToolbarMenuHost(Window.Callback windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return this.menu;
    }
}
