/*
 * Keeps a fragment's links for its registry with no lifecycle logic of its own. The two getters
 * fail fast with IllegalStateException, naming the fragment by who, when a link is missing,
 * instead of returning null. host and parentRegistry are plain fields set from outside, with no
 * synchronisation here.
 */
package unnamed;

import android.content.Intent;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A fragment as its registry tracks it: its unique id (who), the counter of its result requests,
 * its host while attached, and the registry it belongs to. onActivityResult receives results of
 * its launches; the base ignores them.
 */
public class HostedFragment {
    /**
     * A random UUID per instance, so ids are practically unique; it names the fragment in the
     * error messages below.
     */
    public final String who = UUID.randomUUID().toString();
    /**
     * Atomic, so request codes drawn from several threads are not repeated; it starts at 0.
     */
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    public FragmentHost host;
    public FragmentRegistry parentRegistry;

    public FragmentRegistry getParentRegistry() {
        if (parentRegistry == null) {
            throw new IllegalStateException("Fragment " + who + " not associated with a fragment manager.");
        }
        return parentRegistry;
    }

    public FragmentHost.Owner requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + who + " not attached to an activity.");
        }
        // Returns the host's activity, not the host itself.
        return host.activity;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
