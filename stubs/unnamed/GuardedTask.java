// Stand-in for a Google data-transport internal (not served): work that runs under the event
// store's lock.
package unnamed;

public interface GuardedTask {
    Object runTask();
}
