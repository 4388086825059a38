// Stand-in for Firebase Remote Config (not served): the rollout assignments of the active config.
package unnamed;

import java.util.Set;

public final class RolloutsState {
    public final Set rolloutAssignments;

    public RolloutsState(Set rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
