// Stand-in for a Google data-transport internal (transport-runtime is served, but the code builds
// its uploader in a form the library does not have): uploads stored events through the backends.
// No backend is reachable here, so it keeps its parts and uploads nothing.
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

public final class EventUploader {
    public final BackendRegistry backends;
    public final EventStore store;
    public final WorkScheduler scheduler;
    public final SynchronizationGuard guard;
    public final Clock clock;
    public final Clock uptime;
    public final ClientHealthMetricsStore health;

    public EventUploader(BackendRegistry backends, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard, Clock clock, Clock uptime, ClientHealthMetricsStore health) {
        this.backends = backends;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
        this.clock = clock;
        this.uptime = uptime;
        this.health = health;
    }
}
