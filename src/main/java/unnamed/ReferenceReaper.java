/*
 * Each tracked resource gets a TrackedReference registered with one shared queue and stored in
 * active under its key.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps weak references to resources in use and forgets the ones collected. DispatchRunnable3
 * kind 0 is the thread that waits on the queue and calls cleanUp.
 */
public final class ReferenceReaper {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Map<Object, TrackedReference> active = new HashMap<>();

    /**
     * A second track with the same key replaces the earlier entry, and the earlier reference can
     * still reach the queue later.
     */
    public synchronized void track(Object key, Object resource) {
        this.active.put(key, new TrackedReference(key, resource, this.queue));
    }

    public synchronized void cleanUp(TrackedReference reference) {
        // Identity check: after track(k, a) and then track(k, b), the reference for a arriving
        // here finds the entry for b and leaves it in place.
        if (this.active.get(reference.key) == reference) {
            this.active.remove(reference.key);
        }
    }

    /** Starts the daemon thread that drains the queue. */
    public void start() {
        Thread thread = new Thread(new DispatchRunnable3(0, this), "reference-reaper");
        // Daemon, so this thread does not keep the process alive at exit.
        thread.setDaemon(true);
        thread.start();
    }
}
