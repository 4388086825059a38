package unnamed;

/**
 * Settings of a request host; none are kept by the holder it is given to.
 */
public final class HostConfig {
}
