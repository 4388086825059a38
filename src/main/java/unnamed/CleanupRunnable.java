/*
 * A task that removes one lifecycle watcher from an Application when run, so the watcher stops
 * receiving activity callbacks.
 */
package unnamed;

import android.app.Application;

/**
 * Unregisters a RecreationWatcher once the relaunch call has returned or thrown.
 */
public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final Application application;
    public final RecreationWatcher watcher;

    public CleanupRunnable(int kind, Application application, RecreationWatcher watcher) {
        this.kind = kind;
        this.application = application;
        this.watcher = watcher;
    }

    @Override
    public void run() {
        // application must be the one the watcher was registered with; otherwise removal has no
        // effect on that watcher.
        this.application.unregisterActivityLifecycleCallbacks(this.watcher);
    }
}
