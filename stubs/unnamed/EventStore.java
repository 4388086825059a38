// Stand-in for a Google data-transport internal (not served): the store of events waiting for upload.
package unnamed;

public interface EventStore {
}
