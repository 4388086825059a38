/*
 * Declared to return Object, which leaves the concrete service type to each implementer.
 */
package unnamed;

/** A client connected to a remote service: getService gives the service's interface. */
public interface RemoteClient {
    Object getService();
}
