// Stand-in for a Google data-transport internal (not served): the lock around reads and writes of the event store.
package unnamed;

public interface SyncGuard {
}
