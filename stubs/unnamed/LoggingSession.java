// Stand-in for a Firebase sessions internal (firebase-sessions is served, but keeps it internal):
// ties the analytics logger to the current session. Nothing is logged.
package unnamed;

public final class LoggingSession {
    public final EventLogger logger;
    public final SessionCoordinator coordinator;

    public LoggingSession(EventLogger logger, SessionCoordinator coordinator) {
        this.logger = logger;
        this.coordinator = coordinator;
    }
}
