/*
 * Per-host bookkeeping for hosted fragments. It holds a parent fragment, the host, a lifecycle
 * dispatcher built from this registry, a queue of launches waiting for results, and a store keyed
 * by each fragment's who string. Field initializers run before the constructor body, so the queue
 * and the store already exist when the dispatcher is handed this.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * The fragments of one host: the fragment it is nested in (null at the top), the host, the
 * dispatcher of lifecycle callbacks (a MultiTaskHelper of kind 24), the launches for results
 * still waiting, and the fragments by id.
 */
public final class FragmentRegistry {
    public static final class Store {
        private final HashMap<String, HostedFragment> fragments = new HashMap<>();

        public void add(HostedFragment fragment) {
            // A fragment whose who string is already stored replaces the earlier entry.
            fragments.put(fragment.who, fragment);
        }

        public HostedFragment findFragmentByWho(String who) {
            // Returns null for an unknown who.
            return fragments.get(who);
        }
    }

    public final HostedFragment parent;
    public final FragmentHost host;
    public final MultiTaskHelper lifecycleDispatcher;
    public final ArrayDeque<LaunchRequest> pendingLaunches = new ArrayDeque<>();
    public final Store fragmentStore = new Store();

    public FragmentRegistry(HostedFragment parent, FragmentHost host) {
        this.parent = parent;
        this.host = host;
        this.lifecycleDispatcher = new MultiTaskHelper(this);
    }
}
