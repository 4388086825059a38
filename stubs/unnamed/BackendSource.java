// Stand-in for a Google data-transport internal (not served): the backends that upload events.
package unnamed;

public interface BackendSource {
}
