/*
 * Adds every constructed instance to a static HashSet, which keeps all of them reachable.
 */
package unnamed;

import java.util.HashSet;

public final class InstanceTracker {
    public static final HashSet INSTANCES = new HashSet();

    public InstanceTracker() {
        INSTANCES.add(this);
    }
}
