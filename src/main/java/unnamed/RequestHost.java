package unnamed;

/**
 * The side that answers the requests of a session.
 */
public interface RequestHost {
}
