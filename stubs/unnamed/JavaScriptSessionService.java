// Stand-in for the ads measurement SDK (not served): the sessions that a web page starts and
// finishes by id. No measurement is sent.
package unnamed;

import java.util.HashMap;

public final class JavaScriptSessionService {
    public final HashMap d = new HashMap();

    /** Starts the session with this id, unless one is open under it already. */
    public void a(String sessionId) {
        if (!this.d.containsKey(sessionId)) {
            this.d.put(sessionId, new SessionHandle(sessionId));
        }
    }
}
