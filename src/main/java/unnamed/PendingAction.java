/*
 * Holds a runnable that waits to run once. The field is not final so it can be cleared after
 * running.
 */
package unnamed;

/**
 * An action waiting to run once; BackgroundTask kind 7 runs it and then clears it.
 */
public final class PendingAction {
    public Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }
}
