/*
 * Holds what a fragment host needs to route results back: launchedFragments, matched oldest first,
 * and fragmentStore, which looks up the fragment by its who id.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * The permission requests a fragment host has launched, first in first out, and its store of
 * active fragments.
 */
public final class LaunchQueue {
    /** Finds an active fragment by its who id. */
    public interface FragmentStore {
        Object findActive(String who);
    }

    public final ArrayDeque<PendingRequest> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore;

    public LaunchQueue(FragmentStore fragmentStore) {
        this.fragmentStore = fragmentStore;
    }
}
