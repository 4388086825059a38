// Stand-in for a Google data-transport internal (transport-runtime is served, but not in the form
// the code reaches): an event read back from the store with its row id.
package unnamed;

public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EventRecord event;

    public StoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
