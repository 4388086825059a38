/*
 * Mirrors lifecycle events onto StateFlag.active: ON_START sets it true, ON_STOP sets it false,
 * and every other event leaves it unchanged.
 */
package unnamed;

public final class LifecycleStateTracker implements LifecycleEventListener {
    public final StateFlag tracker;

    public LifecycleStateTracker(StateFlag stateFlag) {
        this.tracker = stateFlag;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        tracker.getClass();
        if (event == LifecycleEvent.ON_START) {
            tracker.active = true;
        }
        else if (event == LifecycleEvent.ON_STOP) {
            tracker.active = false;
        }
    }

}
