// Stand-in for a Firebase sessions internal (not served): reports session starts. There is no
// server, so nothing is sent.
package unnamed;

import android.content.Context;

public final class SessionReporter {
    public final Context context;
    public final SessionCoordinator coordinator;

    public SessionReporter(Context context, SessionCoordinator coordinator) {
        this.context = context;
        this.coordinator = coordinator;
    }
}
