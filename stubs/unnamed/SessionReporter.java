// Stand-in for a Firebase sessions internal (firebase-sessions is served, but keeps it internal):
// reports session starts. There is no server, so nothing is sent.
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
