/*
 * Lifecycle observer that does nothing on start or stop and, on destroy, removes its lifecycle's
 * key from the registry's primary HashMap, dropping whatever was mapped to it.
 */
package unnamed;

import java.util.HashMap;

public final class LifecycleMapRemover implements LifecycleEvents {

    public final TaskRouter registry;
    public final androidx.lifecycle.a lifecycle;

    public LifecycleMapRemover(TaskRouter fragmentManager, androidx.lifecycle.a lifecycle) {
        this.registry = fragmentManager;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        TaskRouter fragmentManager = this.registry;
        androidx.lifecycle.a activity = this.lifecycle;
        ((HashMap) fragmentManager.primary).remove(activity);
    }
}
