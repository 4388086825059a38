/*
 * When run, writes token into the watcher's currentlyRecreatingToken. The write happens on
 * whatever thread executes the runnable.
 */
package unnamed;

/**
 * Hands the relaunch token to a RecreationWatcher on the main thread.
 */
public final class PostedRunnable implements Runnable {
    public final int kind;
    public final RecreationWatcher watcher;
    public final Object token;

    public PostedRunnable(int kind, RecreationWatcher watcher, Object token) {
        this.kind = kind;
        this.watcher = watcher;
        this.token = token;
    }

    @Override
    public void run() {
        this.watcher.currentlyRecreatingToken = this.token;
    }
}
