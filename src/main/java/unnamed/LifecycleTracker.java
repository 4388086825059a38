/*
 * Observers subscribe through getLifecycle to registry. startedCount and resumedCount are the
 * running counts the delayed check reads, and pausedFlag and stoppedFlag both begin true.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A process-wide lifecycle made from the activities' lifecycles: once no activity is started it
 * reports ON_PAUSE, and once none is resumed after that, ON_STOP (BackgroundTask kind 21 runs
 * this check after a short delay).
 */
public final class LifecycleTracker implements LifecycleOwner {
    /**
     * Created with this tracker as its owner, so the registry reports for the whole process.
     */
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedCount;
    public int resumedCount;
    public boolean pausedFlag = true;
    public boolean stoppedFlag = true;

    @Override
    public Lifecycle getLifecycle() {
        return this.registry;
    }
}
