/*
 * Merges every event bundle into one shared extras bundle, then notifies the listener set with
 * BUNDLE_UPDATED.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class BundleEventCollector extends IntegerBase implements BundleListener {
    public final Bundle extras = new Bundle();


    public BundleEventCollector(Set listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void onEvent(String eventName, Bundle event) {
        // Keys already present are overwritten by the newer event's values.
        extras.putAll(event);

        notifyListeners(ListenerCallbacks.BUNDLE_UPDATED);
    }


}
