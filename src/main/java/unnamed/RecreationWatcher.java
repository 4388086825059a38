/*
 * Lifecycle callbacks registered with the application fire for every activity, so each method
 * checks identity against the watched instance. started and destroyed only move from false to
 * true, and destroy clears the activity field so the watcher keeps no reference to it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated by BackgroundTask kind 0, from registration until its
 * cleanup is posted: it notes when that instance starts and when it is destroyed.
 */
public final class RecreationWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Null after the destroy callback, and then no later callback can match.
     */
    public Activity activity;
    /** The token of the relaunch in progress, set once the relaunch is posted. */
    public Object currentlyRecreatingToken;
    public boolean started;
    public boolean destroyed;
    private final int startHash;

    public RecreationWatcher(Activity activity) {
        this.activity = activity;
        this.startHash = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Reference comparison: the new instance made by the relaunch never matches, so only the
        // original instance sets started.
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity && activity.hashCode() == this.startHash) {
            this.activity = null;
            this.destroyed = true;
        }
    }
}
