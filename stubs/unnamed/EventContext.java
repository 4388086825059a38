// Stand-in for a Google data-transport internal (transport-runtime is served, but the code reads
// its TransportContext's fields, which the library keeps private): the backend and priority that
// events are queued for.
package unnamed;

import com.google.android.datatransport.Priority;

public final class EventContext {
    public final String backendName;
    public final Priority priority;

    public EventContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public EventContext withPriority(Priority priority) {
        return new EventContext(this.backendName, priority);
    }
}
