// Stand-in for a Google data-transport internal (transport-runtime is served, but not in the form
// the code reaches): work that runs under the event store's lock.
package unnamed;

public interface GuardedTask {
    Object runTask();
}
