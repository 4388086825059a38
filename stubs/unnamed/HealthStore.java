// Stand-in for a Google data-transport internal (not served): the store of upload health data.
package unnamed;

public interface HealthStore {
}
