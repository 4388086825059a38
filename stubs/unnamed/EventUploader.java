// Stand-in for a Google data-transport internal (not served): uploads stored events through the
// backends. No backend is reachable here, so it keeps its parts and uploads nothing.
package unnamed;

public final class EventUploader {
    public final BackendSource backends;
    public final EventStore store;
    public final WorkScheduler scheduler;
    public final SyncGuard guard;
    public final EventClock clock;
    public final UptimeClock uptime;
    public final HealthStore health;

    public EventUploader(BackendSource backends, EventStore store, WorkScheduler scheduler, SyncGuard guard, EventClock clock, UptimeClock uptime, HealthStore health) {
        this.backends = backends;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
        this.clock = clock;
        this.uptime = uptime;
        this.health = health;
    }
}
