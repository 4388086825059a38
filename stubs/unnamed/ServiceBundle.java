// Stand-in for a Firebase components internal (firebase-components is served, but keeps it
// internal): a component made from a config provider and an executor provider.
package unnamed;

public final class ServiceBundle {
    public final ConfigSource config;
    public final ExecutorSource executor;

    public ServiceBundle(ConfigSource config, ExecutorSource executor) {
        this.config = config;
        this.executor = executor;
    }
}
