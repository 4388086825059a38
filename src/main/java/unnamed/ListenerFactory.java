/*
 * Given an InitConfig, returns the ConfigHandle that listens for it.
 */
package unnamed;

/**
 * Creates the listener for one configuration.
 */
public interface ListenerFactory {
    ConfigHandle createListener(InitConfig config);
}
