package unnamed;

/**
 * A connected client of a remote service.
 */
public interface ServiceClient {
    /** The service's proxy. */
    Object getService();
}
