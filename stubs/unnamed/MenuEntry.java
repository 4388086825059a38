// Stand-in for the menu-host entries of AppCompat 1.4 and later (the served AppCompat 1.2.0,
// the newest whose resources Debian's aapt compiles, has no menu host): a menu provider that a
// toolbar tells of selections and of its menu closing.
package unnamed;

public final class MenuEntry {
    public interface Action {
        void onClosed();

        boolean onSelected();
    }

    public final Action action;

    public MenuEntry(Action action) {
        this.action = action;
    }
}
