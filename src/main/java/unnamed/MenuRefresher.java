/*
 * One callback to rebuild the menu or reward state after a change.
 */
package unnamed;

/**
 * Told on the main thread when the state behind a screen's menu or reward display has changed.
 */
public interface MenuRefresher {
    void updateMenu();
}
