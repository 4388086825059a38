// Stand-in for a Firebase sessions internal (firebase-sessions is served, but keeps it internal):
// keeps the id of the current app session.
package unnamed;

import java.util.UUID;

public final class SessionCoordinator {
    /**
     * Firebase Sessions session ids drop the dashes; this one keeps them.
     */
    public String sessionId = UUID.randomUUID().toString();
}
