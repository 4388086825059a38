// Stand-in for a Google data-transport internal (not served): the backend and priority that
// events are queued for.
package unnamed;

public final class EventContext {
    public final String backendName;
    public final EventPriority priority;

    public EventContext(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public EventContext withPriority(EventPriority priority) {
        return new EventContext(this.backendName, priority);
    }
}
